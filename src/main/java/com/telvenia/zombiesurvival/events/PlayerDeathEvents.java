package com.telvenia.zombiesurvival.events;

import com.telvenia.zombiesurvival.ChatUtils;
import com.telvenia.zombiesurvival.main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Instrument;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Note;
import org.bukkit.block.Block;
import org.bukkit.block.BlockState;
import org.bukkit.block.NoteBlock;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Zombie;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.PlayerDeathEvent;

public class PlayerDeathEvents implements Listener {
	
	main main = new main();
	
//***** DEATH STUFF **********************************************************************************************
	
	@EventHandler(priority = EventPriority.MONITOR)
	public void onPlayerDeath(PlayerDeathEvent event){
		
		if (main.state>1){
		
			Entity ent = event.getEntity();
			
			if(ent instanceof Player){
				
				Player killed = (Player) ent;
				
				if (main.players.containsKey(killed)){
					
					// PLAYER DEATH FX
					
					extraBlocks(killed.getLocation());
					 
					// A score of -2 is below zero, so damage this player deals to survivors is
					// cancelled from now on.
					main.players.put(killed, -2);

					killed.teleport(main.loc2);
					killed.setAllowFlight(true);
					killed.setFlying(true);
					main.hidePlayer(killed);
					
					// The player count drops before main.GamesOver runs, so it sees this death.
					main.pcount--;
					
					main.GamesOver(false);
					
					// the killer is the damager of the last hit
					Entity killer = null;
					if (killed.getLastDamageCause() instanceof EntityDamageByEntityEvent){
						killer = ((EntityDamageByEntityEvent) killed.getLastDamageCause()).getDamager();
					}
					
					if(killer instanceof Zombie){
						ChatUtils.send(killed, ChatColor.GREEN, "You Died Nobly!");
					}else if(killer instanceof Player){
						ChatUtils.send(killed, ChatColor.GREEN, "You Died By Treason!");
					}else{
						ChatUtils.send(killed, ChatColor.GREEN, "You Died!");
					}
				}
			}
		}
	}

	// PLAYER DEATH FX
	
	public void extraBlocks(Location loc){

		Location noteblock = loc.clone();
		Location colorchange = loc.clone();

		// The note block sits four blocks below the death spot and the flashing block two below.
		noteblock.add(0, -4, 0);
		colorchange.add(0, -2, 0);

		final Block nblock = noteblock.getBlock();
		final Block cblock = colorchange.getBlock();
		
		// corg and norg keep both blocks' states from before the change.
		final BlockState corg = cblock.getState();
		final BlockState norg = nblock.getState();
		
		nblock.setType(Material.NOTE_BLOCK);

		final NoteBlock noteb = (NoteBlock) nblock.getState();
		
		// First run after 5 ticks, then every 5 ticks; each task keeps its own check and taskId.
		final int[] taskId = new int[1];
		taskId[0] = Bukkit.getScheduler().scheduleSyncRepeatingTask(main.instance, new Runnable() { 
			
			int check = 0;

            public void run(){ 

            	check++;
            	
            	// On the seventh run the counter resets and cancelBlocks stops the task and sets
            	// both blocks back.
            	if (check == 7){
            		
            		check = 0;
            		
            		cancelBlocks(taskId[0], nblock, cblock, corg, norg);
            		return;
            	}

            	if (cblock.getType() != Material.WOOL){
            		cblock.setType(Material.WOOL);
                }else if(cblock.getType() == Material.WOOL){
                	cblock.setType(corg.getType());
                }

            	// The note plays only on runs that leave the block as wool.
            	if (cblock.getType() == Material.WOOL){ 
            		noteb.play(Instrument.PIANO, Note.natural(1, Note.Tone.C)); 
            	}
            }
            
        }, 5L, 5L);
	}
	
	public void cancelBlocks(int taskId, Block nblock, Block cblock, BlockState corg, BlockState norg){

		Bukkit.getScheduler().cancelTask(taskId);
		nblock.setType(norg.getType());
		cblock.setType(corg.getType());
		
	}
	
	
}
