package com.telvenia.zombiesurvival.events;

import com.telvenia.zombiesurvival.ChatUtils;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.SignChangeEvent;

public class SignEvents implements Listener {

	
	@EventHandler
	public void onSignChange(SignChangeEvent event){
		
		String[] lines = event.getLines();
		
		// Any sign with "zombie" in its first line is treated as a game sign.
		if (lines[0].contains("zombie")){
		
			Player player = event.getPlayer();
			
			// The marker is rewritten with a section-sign colour code.
			event.setLine(0, "\u00a71zombie");
			
			if (player.isOp()){
				
				ChatUtils.send(player, ChatColor.GREEN, "You have created a new ZombieSurvival sign!");
				
			}else{
				
				// For non-ops the marker is replaced with text lacking "zombie", so the interact
				// handler ignores the sign.
				event.setLine(0, "\u00a74MUST BE OP");
			}
		}
	}
	
	
}
