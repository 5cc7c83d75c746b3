package com.telvenia.zombiesurvival.events;

import com.telvenia.zombiesurvival.ChatUtils;
import com.telvenia.zombiesurvival.main;

import org.bukkit.ChatColor;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Zombie;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDeathEvent;

public class EntityDeathEvents implements Listener {

	main main = new main();

	
//***** DEATH STUFF **********************************************************************************************	
	
	@EventHandler(priority = EventPriority.MONITOR)
	public void onZombieDeath(EntityDeathEvent event){
		
		if (main.state>1){
		
			Entity ent = event.getEntity();
			
			if(ent instanceof Zombie){
				
				// the killer is the damager of the last hit
				Entity killer = null;
				// A zombie that dies without an entity's hit (fall, fire) has no killer and is not
				// counted.
				if (ent.getLastDamageCause() instanceof EntityDamageByEntityEvent){
					killer = ((EntityDamageByEntityEvent) ent.getLastDamageCause()).getDamager();
				}
				
				if (killer instanceof Player){
					
					//player kills zombie, player gains 10 points
					
					Player player = (Player) killer;
					
					if (main.players.containsKey(player)){
						
						// Only kills by tracked players lower main.zcount and count towards the
						// wave.
						main.zcount--;
						main.zombies.remove(ent.getEntityId());
						
						int score = main.players.get(player);
						int newscore = score + 10;
						
						main.players.put(player, newscore);
						
						String name = player.getName();
						player.setDisplayName("["+Integer.toString(newscore)+"]"+name);
						
						ChatUtils.send(player, ChatColor.GREEN, "10 Points for Zombie Kill!");
						
						main.zslayed++;
						
						// Each wave needs five kills per wave number, e.g. wave 3 moves on at 15
						// kills.
						if (main.zslayed >= main.wave * 5){
							main.NewWave();
						}
					}
				}
			}
		}
	}
	
	
}
