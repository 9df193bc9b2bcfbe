/*
 * Tests the NoRain plugin, with the test itself posing as a player whose op flag and norain.use
 * permission can be set and whose messages are recorded. The one static plugin is enabled once,
 * after its config file is deleted, so the defaults are written afresh. The toggle state is
 * shared, so each test expects to start and end with the toggle on.
 */
package me.calrozo.norain;

import static org.junit.Assert.*;

import java.nio.file.*;
import java.util.*;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.weather.WeatherChangeEvent;
import org.junit.*;

public class NoRainTest implements Player {
	static NoRain plugin = new NoRain();
	List<String> sent = new ArrayList<>(), told = Arrays.asList("NoRain is now disabled.", "NoRain is now enabled.");
	boolean op, holder;

	public void sendMessage(String message) {
		sent.add(message);
	}

	public boolean isOp() {
		return op;
	}

	public boolean hasPermission(String name) {
		return holder && name.equals("norain.use");
	}

	@BeforeClass
	public static void enable() throws Exception {
		Files.deleteIfExists(Paths.get("plugins/NoRain/config.yml"));
		plugin.onEnable();
	}

	/**
	 * Runs norain once for each sender, then fires a change to rain (true) or clear (false) and
	 * returns whether the plugin cancelled it.
	 */
	static boolean kept(boolean rain, CommandSender... norainFrom) throws Exception {
		for (CommandSender sender : norainFrom) plugin.getCommand("norain").execute(sender);
		WeatherChangeEvent event = new WeatherChangeEvent(rain);
		plugin.getServer().getPluginManager().callEvent(event);
		return event.isCancelled();
	}

	@Test
	public void enablingWritesTheDefaultMessage() throws Exception {
		assertTrue(new String(Files.readAllBytes(Paths.get("plugins/NoRain/config.yml"))).contains("NoRain is now %enabled%."));
	}

	@Test
	public void rainIsKeptWhileOnAndClearWeatherIsNot() throws Exception {
		assertTrue(kept(true));
		assertFalse(kept(false));
	}

	@Test
	public void consoleFlipsTheToggleAndIsTold() throws Exception {
		assertFalse(kept(true, sent::add));
		assertTrue(kept(true, sent::add));
		assertEquals(told, sent);
	}

	@Test
	public void onlyOpsAndHoldersOfTheUsePermissionFlipIt() throws Exception {
		// A sender with neither op nor the permission flips nothing, op flips the toggle off, and
		// the permission alone flips it back on.
		assertTrue(kept(true, this));
		op = true;
		assertFalse(kept(true, this));
		op = false;
		holder = true;
		assertTrue(kept(true, this));
		assertEquals(told, sent);
	}
}
