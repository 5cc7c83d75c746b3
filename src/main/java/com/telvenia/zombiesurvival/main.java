/*
 * Runs a wave-based zombie game on a Bukkit server, with all game data in static fields. onEnable
 * reads the config and registers the listeners. The zombie start command enrols every online
 * player at score 0 and calls NewWave, which spawns zombies at loc1. GamesOver ends the game when
 * forced or when pcount is 0 or less: it removes the zombies, restores recorded blocks, resets the
 * players and empties the maps.
 */
package com.telvenia.zombiesurvival;

import java.util.*;

import com.telvenia.zombiesurvival.events.*;

import org.bukkit.*;
import org.bukkit.block.*;
import org.bukkit.command.*;
import org.bukkit.entity.*;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

// static, so that the main of every listener shares one game
public class main extends JavaPlugin {
	
	public static main instance;
	
	// 0 no game, 2 a game runs
	public static int state = 0;
	
	// scores; pcount players are alive
	public static HashMap<Player, Integer> players = new HashMap<Player, Integer>();
	/**
	 * start resets wave and zcount, and NewWave resets zslayed; GamesOver leaves all four alone,
	 * so wave still names the reached wave in its message.
	 */
	public static int pcount, zcount, zslayed, wave;
	public static HashMap<Integer, Zombie> zombies = new HashMap<Integer, Zombie>();
	
	public static List<Integer> blockbreak;
	public static HashMap<Block, BlockState> changedBlocks = new HashMap<Block, BlockState>();
	public static HashMap<Block, BlockState> placedBlocks = new HashMap<Block, BlockState>();
	
	// waves come at loc1, the dead watch from loc2
	public static Location loc1, loc2;
	
	@Override
	public void onEnable(){
		
		instance = this;
		
		saveDefaultConfig();
		blockbreak = getConfig().getIntegerList("blockbreak");
		loc1 = configLoc("spawn");
		loc2 = configLoc("spectate");
		
		Listener[] listeners = {new SignEvents(), new InteractEvents(), new BlockEvents(), new DamageEvents(), new EntityDeathEvents(), new PlayerDeathEvents()};
		for (Listener listener : listeners){
			Bukkit.getPluginManager().registerEvents(listener, this);
		}
	}
	
	/**
	 * Needs a config list of at least three integers, read as x, y, z in the first world; a
	 * shorter list makes get throw.
	 */
	private Location configLoc(String path){
		
		List<Integer> xyz = getConfig().getIntegerList(path);
		return new Location(Bukkit.getWorlds().get(0), xyz.get(0), xyz.get(1), xyz.get(2));
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
		
		if (args.length == 1 && args[0].equals("start")){
			
			if (state > 1){
				sender.sendMessage(ChatColor.RED + "A game is already running!");
				return true;
			}
			
			for (Player player : Bukkit.getOnlinePlayers()){
				players.put(player, 0);
				player.setDisplayName("[0]" + player.getName());
			}
			
			pcount = players.size();
			wave = zcount = 0;
			state = 2;
			NewWave();
			return true;
		}
		
		if (args.length == 1 && args[0].equals("stop")){
			// Forced, so the game ends whatever pcount is, even when none runs.
			GamesOver(true);
			return true;
		}
		
		return false;
	}
	
//***** GAME STUFF ***
	
	public void NewWave(){
		
		wave++;
		zslayed = 0;
		
		// wave × 5 zombies: 5 in wave 1, 10 in wave 2.
		for (int i = 0; i < wave * 5; i++){
			Zombie zombie = loc1.getWorld().spawn(loc1, Zombie.class);
			zombies.put(zombie.getEntityId(), zombie);
			zcount++;
		}
		
		for (Player player : players.keySet()){
			ChatUtils.send(player, ChatColor.GREEN, "Wave " + wave + " begins!");
		}
	}
	
	public void GamesOver(boolean force){
		
		// Without force, the game ends only once pcount is 0 or less.
		if (force || pcount <= 0){
			
			state = 0;
			
			for (Zombie zombie : zombies.values()){
				zombie.remove();
			}
			for (BlockState bstate : changedBlocks.values()){
				bstate.update(true);
			}
			for (Block block : placedBlocks.keySet()){
				block.setType(Material.AIR);
			}
			
			for (Player player : players.keySet()){
				
				for (Player other : Bukkit.getOnlinePlayers()){
					other.showPlayer(player);
				}
				player.setFlying(false);
				player.setAllowFlight(false);
				player.teleport(loc1);
				player.setDisplayName(player.getName());
				
				ChatUtils.send(player, ChatColor.RED, "Game over! You reached wave " + wave + ".");
			}
			
			// Emptied only after the loops above have used them, so the next start begins with
			// nothing left over.
			players.clear();
			zombies.clear();
			changedBlocks.clear();
			placedBlocks.clear();
		}
	}
	
	public void hidePlayer(Player player){
		
		for (Player other : Bukkit.getOnlinePlayers()){
			if (other != player){
				other.hidePlayer(player);
			}
		}
	}
	
	// the nearest zombie, or loc1
	public Location compassDir(Player player){
		
		Location target = loc1;
		
		for (Zombie zombie : zombies.values()){
			// target == loc1 lets the first zombie replace loc1 whatever its distance; after that
			// only a nearer one wins, e.g. zombies 30 then 10 blocks away give the one at 10. With
			// no zombies, loc1 itself comes back.
			if (zombie.getLocation().distance(player.getLocation()) < target.distance(player.getLocation()) || target == loc1){
				target = zombie.getLocation();
			}
		}
		
		return target;
	}
	
	
}
