// Stand-in for a Minecraft player.
package org.bukkit.entity;

import java.util.*;

public class Player {
    private final List<String> permissions;
    public final List<String> messages = new ArrayList<>();

    public Player(String... permissions) {
        this.permissions = Arrays.asList(permissions);
    }

    public boolean hasPermission(String name) {
        // Exact name match only; Bukkit also applies permission defaults.
        return permissions.contains(name);
    }

    public void sendMessage(String text) {
        System.out.println(text);
        messages.add(text);
    }
}
