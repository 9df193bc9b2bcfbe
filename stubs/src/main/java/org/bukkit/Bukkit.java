// Bukkit server stand-in.
package org.bukkit;

import java.util.logging.Logger;

public class Bukkit {
	private static final Server server = new Server();

	public static Server getServer() {
		return server;
	}

	/**
	 * Gives Java's global logger in this stub, unlike Bukkit, which returns the server's logger.
	 */
	public static Logger getLogger() {
		return Logger.getGlobal();
	}
}
