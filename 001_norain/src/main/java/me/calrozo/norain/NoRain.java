/*
 * Cancels weather changes that would start rain while a shared on/off flag is set, and registers
 * the norain command executor that flips that flag. onEnable stores the instance in a static field
 * that the command reads through getInstance, so this must run before any command is handled. It
 * also copies default config values into the saved config.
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

    private static NoRain plugin;
    private Logger logger;
    /**
     * Starts true on each enable and is never written to config, so a toggle does not survive a
     * restart.
     */
    private boolean pluginEnabled = true;

    @Override
    public void onEnable() {
        plugin = this;
        this.logger = Bukkit.getLogger();
        this.getCommand("norain").setExecutor(new CmdNoRain());
        this.getServer().getPluginManager().registerEvents(this, this);
        this.getConfig().options().copyDefaults(true);
        saveConfig();
        logger.info("NoRain has been enabled!");
    }

    @Override
    public void onDisable() {
        logger.info("NoRain has been disabled!");
    }

    @EventHandler(priority= EventPriority.MONITOR)
    public void onWeatherChange(WeatherChangeEvent event) {
        // toWeatherState is true only for a change to rain, so changes back to clear weather
        // always go through.
        if(event.toWeatherState() && pluginEnabled) event.setCancelled(true);
    }

    public boolean getPluginEnabled() {
        return pluginEnabled;
    }

    public void setPluginEnabled(boolean enabled) {
        this.pluginEnabled = enabled;
    }

    public static NoRain getInstance() {
        return plugin;
    }
}
