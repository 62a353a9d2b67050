// Bukkit API stand-in.
package org.bukkit.event.entity;

public class PlayerDeathEvent {
    private final String deathMessage;

    /**
     * Carries only the message, with no player, drops or experience, unlike Bukkit.
     */
    public PlayerDeathEvent(String deathMessage) {
        this.deathMessage = deathMessage;
    }

    public String getDeathMessage() {
        return deathMessage;
    }
}
