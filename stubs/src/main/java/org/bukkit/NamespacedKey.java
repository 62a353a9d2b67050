// Bukkit API stand-in.
package org.bukkit;

public final class NamespacedKey {
    private final String key;

    /**
     * Takes a bare key with no namespace and no character check, unlike Bukkit.
     */
    public NamespacedKey(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
