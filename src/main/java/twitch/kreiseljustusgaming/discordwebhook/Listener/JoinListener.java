/*
 * Posts "displayName joined the Server" to Discord on each player join; the text is always built
 * but only sent while Main.Join is true.
 */
package twitch.kreiseljustusgaming.discordwebhook.Listener;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

import twitch.kreiseljustusgaming.discordwebhook.Main;

public class JoinListener implements Listener {

    @EventHandler
    public void OnJoin (PlayerJoinEvent e) {
        String joinmsg = e.getPlayer().getDisplayName() + " joined the Server";
        if (Main.Join) {
            Main.SendtoDiscord(joinmsg);
        }
    }
}
