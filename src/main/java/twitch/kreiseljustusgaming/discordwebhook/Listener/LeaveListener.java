/*
 * Posts "displayName has left the Server!" to Discord on each player quit; the text is always
 * built but only sent while Main.Leave is true.
 */
package twitch.kreiseljustusgaming.discordwebhook.Listener;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

import twitch.kreiseljustusgaming.discordwebhook.Main;

public class LeaveListener implements Listener {
    @EventHandler
    public void OnLeave(PlayerQuitEvent e) {
        String leavemsg = e.getPlayer().getDisplayName()+" has left the Server!";
        if (Main.Leave) {
            Main.SendtoDiscord(leavemsg);
        }
    }
}
