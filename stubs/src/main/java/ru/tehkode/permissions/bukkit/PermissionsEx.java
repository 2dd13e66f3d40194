// Stand-in for PermissionsEx: its permission manager and groups.
package ru.tehkode.permissions.bukkit;

import java.util.*;

public class PermissionsEx {
    private static final Map<String, Group> groups = new HashMap<>();

    public static PermissionsEx getPermissionManager() {
        return new PermissionsEx();
    }

    public Group getGroup(String name) {
        return groups.computeIfAbsent(name, Group::new);
    }

    public static class Group extends HashSet<String> {
        private final String name;

        Group(String name) {
            this.name = name;
        }

        public void addPermission(String permission) {
            // Kept only in memory; PermissionsEx saves group permissions to its backend.
            if (add(permission)) {
                System.out.println("PermissionsEx: " + name + " gets " + permission);
            }
        }
    }
}
