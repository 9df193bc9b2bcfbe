/*
 * Bukkit plugin that cancels every weather change toward rain while its enabled flag is set, and
 * exposes its running instance statically so other code, such as the norain command executor, can
 * read or change that flag.
 */
package me.calrozo.norain;

import java.util.logging.Logger;

import me.calrozo.norain.commands.CmdNoRain;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.weather.WeatherChangeEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class NoRain extends JavaPlugin implements Listener {
	
	/**
	 * Assigned in onEnable, so getInstance returns null before the plugin is enabled.
	 */
	private static NoRain plugin;
	private Logger logger;
	/**
	 * Starts true on each load and is never read from or written to the config.
	 */
	private boolean pluginEnabled = true;
	
	@Override
	public void onEnable () {
		plugin = this;
		this.logger = Bukkit.getLogger();
		
		getCommand("norain").setExecutor(new CmdNoRain());
		getServer().getPluginManager().registerEvents(this, this);
		
		this.getConfig().options().copyDefaults(true);
		this.saveConfig();

		this.logger.info("NoRain has been enabled!");
	}
	
	@Override
	public void onDisable () {
		this.logger.info("NoRain has been disabled!");
	}
	
	@EventHandler(priority = EventPriority.MONITOR)
	public void onWeatherChange(WeatherChangeEvent e) {
        // toWeatherState is true only when the weather is turning to rain, so clearing is never
        // blocked.
        if (e.toWeatherState() && this.pluginEnabled) {
            e.setCancelled(true);
        }
    }
	
	public boolean getPluginEnabled () {
		return this.pluginEnabled;
	}
	
	public void setPluginEnabled (boolean yesOrNo) {
		this.pluginEnabled = yesOrNo;
	}
	
	public static NoRain getInstance () {
		return plugin;
	}

}
