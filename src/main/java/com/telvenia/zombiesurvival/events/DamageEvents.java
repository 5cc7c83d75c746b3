package com.telvenia.zombiesurvival.events;

import com.telvenia.zombiesurvival.ChatUtils;
import com.telvenia.zombiesurvival.main;

import org.bukkit.ChatColor;
import org.bukkit.Instrument;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Note;
import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Zombie;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

public class DamageEvents implements Listener {
	
	main main = new main();

	
//***** DAMAGE STUFF ********************************************************************************************
	
	@EventHandler
	public void onDamagePvP(EntityDamageByEntityEvent event){
		
		if (main.state>1){
			
			Entity ent = event.getEntity();
			Entity dEnt = event.getDamager();

			if(ent instanceof Player && dEnt instanceof Player){
				
				Player player = (Player) ent;
				Player damager = (Player) dEnt;
			
				// Only hits between two tracked players are penalised; a hit on or by someone
				// outside the game passes untouched.
				if (main.players.containsKey(player)&&main.players.containsKey(damager)){
					
					// A damager with a negative score cannot hurt anyone, but the deduction below
					// still applies to them.
					if (main.players.get(damager)<0){event.setCancelled(true);}
					
					int dscore = main.players.get(damager);
					// The damage dealt is taken off the score, e.g. score 30 and 4 damage leave
					// 26.
					int dnewscore = dscore - event.getDamage();
					
					main.players.put(damager, dnewscore);
					ChatUtils.send(damager, ChatColor.RED, "Your score has been deducted for attacking a fellow survivor!");
					
					String dname = damager.getName();
					damager.setDisplayName("["+ dnewscore +"]" + dname);
					
					Location noteloc = damager.getLocation();
					noteloc.add(0, -3, 0);
					// The note block is sent only to the damager three blocks below them; the real
					// block is resent right after the note, so the world never changes.
					damager.sendBlockChange(noteloc, Material.NOTE_BLOCK, (byte) 0);
					damager.playNote(noteloc, Instrument.PIANO, Note.natural(1, Note.Tone.C));
					Block lastblock = noteloc.getBlock();
					damager.sendBlockChange(noteloc, lastblock.getType(), lastblock.getData());
					
				}
			}
			
			// A projectile's damager is the projectile, not a player, so arrow hits on zombies are
			// cancelled too.
			if(ent instanceof Zombie && !(dEnt instanceof Player)){
				
				event.setCancelled(true);
					
			}
		}
	}
}
