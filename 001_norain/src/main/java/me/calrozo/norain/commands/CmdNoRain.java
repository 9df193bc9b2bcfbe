/*
 * Toggles the plugin's rain-blocking flag and replies with the noRainCommandMessage template, with
 * %enabled% replaced by the new state. Non-player senders, such as the console, always toggle.
 * Players need op or norain.use; otherwise nothing changes and no reply is sent.
 */
package me.calrozo.norain.commands;

import me.calrozo.norain.NoRain;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CmdNoRain implements CommandExecutor {

    @Override
    public boolean onCommand( CommandSender commandSender, Command command, String s, String[] args ) {
        // Read before the toggle and inverted. For example, a current value of true yields
        // "disabled", which is the state after the flip below.
        String enabledDisabled = NoRain.getInstance().getPluginEnabled() ? "disabled" : "enabled";
        if( !(commandSender instanceof Player) ) {
            NoRain.getInstance().setPluginEnabled(!NoRain.getInstance().getPluginEnabled());
            commandSender.sendMessage( NoRain.getInstance().getConfig().getString( "noRainCommandMessage" ).replace("%enabled%", enabledDisabled));
            return true;
        }
        Player player = (Player) commandSender;
        if( player.isOp() || player.hasPermission("norain.use") ) {
            NoRain.getInstance().setPluginEnabled(!NoRain.getInstance().getPluginEnabled());
            player.sendMessage( NoRain.getInstance().getConfig().getString( "noRainCommandMessage" ).replace("%enabled%", enabledDisabled));
        }
        // Returns true even for a denied player, so Bukkit never shows the usage text.
        return true;
    }
}
