// Bukkit API stand-in.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public class Player extends Entity implements CommandSender {

	private final String name;
	private final boolean op;
	private String displayName;
	private int health = 20, food = 20;
	private boolean flying, allowFlight;
	private Location compass;
	private final PlayerInventory inventory = new PlayerInventory();
	private final Set<String> hiddenFrom = new TreeSet<String>();

	public Player(String name, boolean op, Location location) {
		super(location);
		this.name = displayName = name;
		this.op = op;
	}

	public String getName() {
		return name;
	}

	public void setDisplayName(String name) {
		displayName = name;
	}

	public boolean isOp() {
		return op;
	}

	public void sendMessage(String message) {
		System.out.println(name + " < " + message);
	}

	/**
	 * Does nothing here; Bukkit shows the player a fake block there.
	 */
	public void sendBlockChange(Location loc, Material material, byte data) {
	}

	/**
	 * Prints the note; Bukkit sounds it for this player only.
	 */
	public void playNote(Location loc, Instrument instrument, Note note) {
		System.out.println("note " + instrument + " at " + loc);
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public void setHealth(int health) {
		this.health = health;
	}

	public void setFoodLevel(int food) {
		this.food = food;
	}

	public void setCompassTarget(Location loc) {
		compass = loc;
	}

	public void setFlying(boolean value) {
		flying = value;
	}

	public void setAllowFlight(boolean flight) {
		allowFlight = flight;
	}

	public void hidePlayer(Player player) {
		player.hiddenFrom.add(name);
	}

	public void showPlayer(Player player) {
		player.hiddenFrom.remove(name);
	}

	public String toString() {
		return displayName + " health " + health + " food " + food + " flying " + flying + " allowFlight " + allowFlight
				+ " at " + getLocation() + " compass " + compass + " inventory " + inventory + " hidden from " + hiddenFrom;
	}
}
