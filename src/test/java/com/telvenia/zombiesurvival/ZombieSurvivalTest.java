/*
 * Drives the plugin through the console server with typed lines and checks what it prints. Before
 * each test a fresh server loads, ann joins as op, bob joins and a new game starts. check runs a
 * test's lines against the captured output, and some tests also read main's static fields.
 */
package com.telvenia.zombiesurvival;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import org.bukkit.*;
import org.junit.jupiter.api.*;

// The plug-in, loaded and played through the stand-in server.
class ZombieSurvivalTest {
	
	ByteArrayOutputStream out = new ByteArrayOutputStream();
	
	// /zombie stop ends an earlier test's game
	@BeforeEach
	void start() throws Exception {
		// All player and server output goes to System.out, so capturing it lets check search it.
		System.setOut(new PrintStream(out, true));
		ConsoleServer.load(getClass().getClassLoader());
		check("join ann op;join bob;cmd ann zombie stop;cmd ann zombie start");
	}
	
	// the output holds each part, but none that starts with "-"
	void check(String lines, String... parts){
		out.reset();
		for (String line : lines.split(";")){
			ConsoleServer.run(line);
		}
		for (String part : parts){
			// The whole output is the failure message, so a mismatch shows everything printed.
			assertEquals(!part.startsWith("-"), out.toString().contains(part.replaceFirst("^-", "")), out.toString());
		}
	}
	
	@Test
	void load(){
		check("cmd ann spawn;cmd ann zombie go", "ann < Unknown command\nann < /zombie start|stop");
	}
	
	@Test
	void signNeedsOp(){
		check("sign ann 1 64 1 zombie|a|0|1;sign bob 2 64 2 zombie|a|0|1;click ann 1 64 1;click ann 2 64 2",
				"ZombieSurvival sign!\nann < ", "bought this item for 0points", "-points\nann");
	}
	
	@Test
	void startOnce(){
		check("cmd ann zombie start;show bob;zombies", "already running!\n[0]bob", "\n5 zombies");
	}
	
	@Test
	void zombieKills(){
		// Five kills at 10 points make [50]ann; wave 2 spawns 2 × 5 = 10 zombies and the fire
		// death removes one, leaving 9.
		check("slay ann;slay ann;slay ann;slay ann;slay ann;slay fire;show ann;zombies", "10 Points for Zombie Kill!", "Wave 2", "[50]ann", "\n9 zombies");
		assertEquals(0, main.zslayed);
	}
	
	@Test
	void purchaseSign(){
		// Five kills give 50 points and one 30-point buy leaves 20, which the show after the
		// second click still reads.
		check("sign ann 1 64 1 zombie|Buy|30|3;slay ann;slay ann;slay ann;slay ann;slay ann;click ann 1 64 1;click ann 1 64 1;show ann",
				"for 30points\n[20]ann", "[3x1]");
	}
	
	@Test
	void healSign(){
		Bukkit.getOnlinePlayers()[0].setHealth(3);
		Bukkit.getOnlinePlayers()[0].setFoodLevel(4);
		// One kill gives 10 points and the heal sign's price of 5 leaves [5], with health 3 and
		// food 4 both back at 20.
		check("sign ann 1 64 1 zombie|heal|5;slay ann;click ann 1 64 1;show ann", "[5]ann health 20 food 20");
	}
	
	@Test
	void compass(){
		// The zombie and ann share loc2, so that zombie is the nearest and the compass points at
		// it.
		main.zombies.values().iterator().next().teleport(main.loc2);
		Bukkit.getOnlinePlayers()[0].teleport(main.loc2);
		check("click ann;show ann", "compass 0,80,0");
	}
	
	@Test
	void pvp(){
		check("hit ann bob 4;show ann;hit ann bob 1;hit arrow zombie 5", "survivor!\nnote PIANO at 0,61,0\n[-4]ann", "0,61,0\ncancelled\ncancelled");
		check("hit ann zombie 5", "-cancelled");
	}
	
	@Test
	void blockRules(){
		check("place ann 5 64 5 DIRT;damage ann 5 64 5;ignite ann 5 64 5;break ann 5 64 5;block 5 64 5;join cid;break cid 0 63 0", "-cancelled", "AIR");
		assertEquals(2, main.placedBlocks.size() + main.changedBlocks.size());
		check("place ann 6 64 6 STONE;damage ann 0 62 0;ignite ann 0 62 0;break ann 0 62 0;block 6 64 6", "allowed!\ncancelled\nAIR");
		// Splitting gives one more piece than there are matches, so 5 pieces mean 4 refusals.
		assertEquals(5, out.toString().split("Not allowed!\ncancelled").length);
	}
	
	@Test
	void playerDeath(){
		check("die bob zombie;show bob;tick 5;block 0 62 0;block 0 60 0", "Nobly!\n[0]bob health 20 food 20 flying true allowFlight true at 0,80,0", "[ann]\nnote PIANO at 0,60,0\nWOOL\nNOTE_BLOCK");
		assertEquals(-2, main.players.get(Bukkit.getOnlinePlayers()[1]));
		check("tick 30;block 0 62 0;block 0 60 0;tick 10;die ann", "0,60,0\nnote PIANO at 0,60,0\nSTONE\nSTONE\n", "You Died!");
		// two deaths at once: each effect ends
		check("cmd ann zombie start;die bob;die ann;tick 40");
		check("tick 20", "-note");
	}
	
	@Test
	void gameOver(){
		check("cmd ann zombie stop;place ann 7 64 7 DIRT;cmd ann zombie start;break ann 7 64 7;place ann 5 64 5 DIRT;die bob;die ann bob;block 7 64 7;block 5 64 5;zombies;show bob",
				"Game over! You reached wave 1.", "Treason!\nDIRT\nAIR\n0 zombies", "flying false allowFlight false at 0,64,0", "from []");
		// Stopping straight after a start must leave no zombies.
		check("cmd ann zombie start;cmd ann zombie stop;zombies", "\n0 zombies");
	}
}
