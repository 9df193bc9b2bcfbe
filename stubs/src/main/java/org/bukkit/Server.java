// Bukkit server stand-in.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.command.Command;
import org.bukkit.event.*;
import org.bukkit.event.weather.WeatherChangeEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	private final List<Listener> listeners = new ArrayList<>();

	public Server getPluginManager() {
		return this;
	}

	/**
	 * Ignores the plugin argument, unlike Bukkit, which ties each listener to its plugin.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}

	/**
	 * Ignores EventPriority, unlike Bukkit, which runs handlers in priority order.
	 */
	public void callEvent(Object event) throws ReflectiveOperationException {
		for (Listener listener : listeners)
			for (Method method : listener.getClass().getMethods())
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) method.invoke(listener, event);
	}

	public static void main(String[] args) throws ReflectiveOperationException {
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) JavaPlugin.description.get("main")).newInstance();
		plugin.onEnable();
		for (Scanner console = new Scanner(System.in); console.hasNextLine();) {
			String line = console.nextLine();
			Command command = plugin.getCommand(line);
			if (line.matches("rain|clear")) {
				WeatherChangeEvent event = new WeatherChangeEvent(line.equals("rain"));
				Bukkit.getServer().callEvent(event);
				System.out.println(event.isCancelled() ? "Weather kept" : "Weather changed");
			} else if (command == null) System.out.println("Unknown command");
			else command.execute(System.out::println);
		}
		plugin.onDisable();
	}
}
