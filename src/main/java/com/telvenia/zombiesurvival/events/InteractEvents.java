package com.telvenia.zombiesurvival.events;

import com.telvenia.zombiesurvival.ChatUtils;
import com.telvenia.zombiesurvival.main;

import org.bukkit.ChatColor;
import org.bukkit.block.Block;
import org.bukkit.block.Sign;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

public class InteractEvents implements Listener {
	
	main main = new main();
	
	int OPadd = -1;
	int OPremove = -1;
	
	@EventHandler
	public void onPlayerInteract(PlayerInteractEvent event){
		
		if (main.state>1){
		
			Player player = event.getPlayer();
			Block block = event.getClickedBlock();
			

			// a sign is a block's state; only players in the game use it
			if (block != null && block.getState() instanceof Sign && main.players.containsKey(player)){
				
				Sign sign = (Sign) block.getState();
				
				String[] lines = sign.getLines();
				
				// Line 1 tells a purchase sign apart from a heal sign; both need "zombie" in line
				// 0.
				if(lines[0].contains("zombie")&&!lines[1].contains("heal")){
					
					
					//SIGN STUFF
					
					//line 0 = marker
					//line 1 = pre-text
					//line 2 = cost
					//line 3 = item to purchase
					
					int cost = Integer.parseInt(lines[2]);
					// Cost and item are plain integers; non-numeric text makes Integer.parseInt
					// throw.
					int item = Integer.parseInt(lines[3]);
					
					
					// A score below the cost buys nothing and gives no message.
					if (main.players.get(player) >= cost){
						
						player.getInventory().addItem(new ItemStack(item, 1));
						
						// E.g. 50 points and a cost of 30 leave 20, which the display name then
						// shows.
						main.players.put(player, (main.players.get(player) - cost));
						
						String name = player.getName();
						player.setDisplayName("["+ Integer.toString(main.players.get(player)) +"]"+name);
						
						ChatUtils.send(player, ChatColor.GREEN, ("You bought this item for "+(Integer.toString(cost)+"points")));
						
					}
				}
				
				
				//SIGN STUFF
				
				//line 0 = marker
				//line 1 = heal
				//line 2 = cost
				
				if(lines[0].contains("zombie")&&lines[1].contains("heal")){
					
					int cost2heal = Integer.parseInt(lines[2]); 
					
					if (main.players.get(player) >= cost2heal){
						
						// Heal sets health and food both to 20.
						player.setHealth(20);
						player.setFoodLevel(20);
						
						main.players.put(player, (main.players.get(player) - cost2heal));
						
						String name = player.getName();
						player.setDisplayName("["+ Integer.toString(main.players.get(player)) +"]"+name);
						
						ChatUtils.send(player, ChatColor.GREEN, ("You have been healed for "+(Integer.toString(cost2heal)+"points")));
						
					}
				}
			}
			
			// The compass is re-aimed on every interaction while main.state is above 1, whether or
			// not a sign was clicked.
			player.setCompassTarget(main.compassDir(player));
		}
	}
	
	
}
