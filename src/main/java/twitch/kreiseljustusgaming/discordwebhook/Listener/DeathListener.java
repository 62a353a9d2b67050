/*
 * Forwards the server's death message text to Discord, but only when the Death toggle that
 * Main.CheckBools reads from the config is enabled.
 */
package twitch.kreiseljustusgaming.discordwebhook.Listener;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

import twitch.kreiseljustusgaming.discordwebhook.Main;

public class DeathListener implements Listener {
    @EventHandler
    public void OnDeath(PlayerDeathEvent e) {
        if (Main.Death) {
            String deathmsg = e.getDeathMessage().toString();
            Main.SendtoDiscord(deathmsg);
        }
    }
}
