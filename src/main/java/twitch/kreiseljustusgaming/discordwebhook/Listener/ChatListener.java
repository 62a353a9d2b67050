/*
 * Relays chat as "[displayName] message" to Discord while Main.Chat is true; the toggle is checked
 * on every event, so a reload takes effect at once.
 */
package twitch.kreiseljustusgaming.discordwebhook.Listener;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerChatEvent;

import twitch.kreiseljustusgaming.discordwebhook.Main;

public class ChatListener implements Listener {
    @EventHandler
    public void OnChat(PlayerChatEvent e) {
        if (Main.Chat) {
            String chatmsg = "["+e.getPlayer().getDisplayName()+"]"+" "+e.getMessage();
            Main.SendtoDiscord(chatmsg);
        }
    }
}
