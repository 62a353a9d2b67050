/*
 * Runs the command that CommandRegestration binds as reload-discord: it re-reads the config
 * toggles, tells the sender, and returns true so Bukkit does not print the usage text.
 */
package twitch.kreiseljustusgaming.discordwebhook.Commands;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

import twitch.kreiseljustusgaming.discordwebhook.Main;

public class Reload implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        Main.Reload();
        sender.sendMessage(ChatColor.DARK_PURPLE+"Discord Webhook Connection "+ChatColor.GREEN+"has Reloaded successfull!");
        return true;
    }
}
