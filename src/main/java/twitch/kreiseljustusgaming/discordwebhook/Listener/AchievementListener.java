/*
 * Forwards each completed advancement to Discord while the Achievement toggle is on, skipping keys
 * under recipes/, which Minecraft fires for every recipe unlock.
 */
package twitch.kreiseljustusgaming.discordwebhook.Listener;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerAdvancementDoneEvent;

import twitch.kreiseljustusgaming.discordwebhook.Main;

public class AchievementListener implements Listener {
    @EventHandler
    public void OnAchievement(PlayerAdvancementDoneEvent e) {
        if (Main.Achievement && !e.getAdvancement().getKey().getKey().startsWith("recipes/")) {
            // Only the key's path is used, without its namespace, and it is uppercased, so
            // story/mine_stone is shown as [STORY/MINE_STONE].
            String achievementmsg = e.getPlayer().getDisplayName()+" has made the Achievement ["+e.getAdvancement().getKey().getKey().toUpperCase()+"]";
            Main.SendtoDiscord(achievementmsg);
        }
    }
}
