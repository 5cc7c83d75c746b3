/*
 * Sends one player a chat message prefixed with the given color's code.
 */
package com.telvenia.zombiesurvival;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class ChatUtils {
	
	public static void send(Player player, ChatColor color, String message){
		
		player.sendMessage(color + message);
	}
	
	
}
