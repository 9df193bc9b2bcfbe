// Bukkit server stand-in.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public interface Player extends CommandSender {
	boolean isOp();

	boolean hasPermission(String name);
}
