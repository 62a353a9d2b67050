/*
 * Sets the plug-in's Discord webhook from the command's single argument: the URL is parsed first,
 * and only on success is it stored in Main.webhook and the config, which is then saved.
 */
package twitch.kreiseljustusgaming.discordwebhook.Commands;

import java.net.MalformedURLException;
import java.net.URL;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

import twitch.kreiseljustusgaming.discordwebhook.Main;

public class Webhook implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (args.length != 1) {
            return false;
        }
        try {
            // A malformed URL throws here, so neither the field nor the config changes, and true
            // is still returned, so no usage text follows.
            Main.webhook = new URL(args[0]);
            Main.config.set("Webhook",args[0]);
            Main.getPlugin(Main.class).saveConfig();
            sender.sendMessage(ChatColor.DARK_PURPLE+"Discord Webhook "+ChatColor.GREEN+"has been set!");
        } catch (MalformedURLException e) {
            sender.sendMessage(ChatColor.RED+args[0]+" is not a valid URL!");
        }
        return true;
    }
}
