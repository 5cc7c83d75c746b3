package com.telvenia.zombiesurvival.events;

import com.telvenia.zombiesurvival.ChatUtils;
import com.telvenia.zombiesurvival.main;

import org.bukkit.ChatColor;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockDamageEvent;
import org.bukkit.event.block.BlockIgniteEvent;
import org.bukkit.event.block.BlockPlaceEvent;

/**
 * Only players in main.players are checked while main.state is above 1; everyone else breaks,
 * places, damages and ignites freely.
 */
public class BlockEvents implements Listener {
	
	main main = new main();

//***** BREAK / PLACE STUFF **********************************************************************************
	
	@EventHandler
	public void onBlockBreak(BlockBreakEvent event){
		
		if (main.state>1){
		
			Block block = event.getBlock();
			
			Player player = event.getPlayer();
			
			if (main.players.containsKey(player)){
				
				// Both branches record the block's current state first, so a refused change is
				// stored as well; only ids listed in main.blockbreak go through uncancelled.
				if (main.blockbreak.contains(block.getTypeId())){
					
					main.changedBlocks.put(block, block.getState());
					
				}else{
					
					main.changedBlocks.put(block, block.getState());
					
					event.setCancelled(true);
					ChatUtils.send(player, ChatColor.RED, "Not allowed!");
				}
			}
		}
	}
	
	
	@EventHandler
	public void onBlockPlace(BlockPlaceEvent event){
		
		if (main.state>1){
		
			Block block = event.getBlock();
			
			Player player = event.getPlayer();
			
			if (main.players.containsKey(player)){
				
				// Same rule as breaking, but the state goes to main.placedBlocks instead of
				// main.changedBlocks.
				if (main.blockbreak.contains(block.getTypeId())){
					
					main.placedBlocks.put(block, block.getState());
					
				}else{
					
					main.placedBlocks.put(block, block.getState());
					
					event.setCancelled(true);
					ChatUtils.send(player, ChatColor.RED, "Not allowed!");
				}
			}
		}
	}
	
	
	@EventHandler
	public void onBlockDamage(BlockDamageEvent event){
		
		if (main.state>1){
		
			Block block = event.getBlock();
			
			Player player = event.getPlayer();
			
			if (main.players.containsKey(player)){
				
				if (main.blockbreak.contains(block.getTypeId())){
					
					main.changedBlocks.put(block, block.getState());
					
				}else{
					
					main.changedBlocks.put(block, block.getState());
					
					event.setCancelled(true);
					ChatUtils.send(player, ChatColor.RED, "Not allowed!");
				}
			}
		}
	}
	
	@EventHandler
	public void onBlockIgnite(BlockIgniteEvent event){
		
		if (main.state>1){
		
			// Ignition is gated by the same list, using the ignited block's type id.
			Block block = event.getBlock();
			
			Player player = event.getPlayer();
			
			if (main.players.containsKey(player)){
				
				if (main.blockbreak.contains(block.getTypeId())){
					
					main.changedBlocks.put(block, block.getState());
			
				}else{
				
					main.changedBlocks.put(block, block.getState());
				
					event.setCancelled(true);
					ChatUtils.send(player, ChatColor.RED, "Not allowed!");
				}
			}
		}
	}
		
	
}
