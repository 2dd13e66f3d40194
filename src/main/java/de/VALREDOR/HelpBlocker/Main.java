/*
 * Stops players without the "plugins" permission from running plugin-list and help commands,
 * replying with a red message instead. onEnable registers this object as its own listener, so the
 * handler only sees commands after the plugin is enabled. Each command a player sends also adds
 * negated minecraft and bukkit command nodes to five PermissionsEx groups, whichever branch ran.
 */
package de.VALREDOR.HelpBlocker;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.plugin.java.JavaPlugin;

import ru.tehkode.permissions.bukkit.PermissionsEx;

public class Main extends JavaPlugin implements Listener{


    @Override
    public void onEnable() {
        Bukkit.getServer().getPluginManager().registerEvents(this, this);
    }

    /**
     * HIGHEST runs after lower priorities, so this cancellation is decided late and is not undone
     * by them.
     */
    @EventHandler(priority = EventPriority.HIGHEST)
    public boolean onPreprocess(PlayerCommandPreprocessEvent event) {
        Player p = event.getPlayer();
        String command = event.getMessage();
        // Splitting on a single space keeps the leading slash, e.g. "/PL foo" gives "/PL".
        String label = command.split(" ")[0];
        // Only the first word must match, so "/pl" or "/?" with arguments is caught too.
        if (label.equalsIgnoreCase("/pl") || (label.equalsIgnoreCase("/bukkit:pl")) || (label.equalsIgnoreCase("/plugins") || (label.equalsIgnoreCase("/bukkit:plugins")))) {
            if(!p.hasPermission("plugins")) {
                event.setCancelled(true);
                p.sendMessage("§cYou dont have Permissions to execute the Command§7!");
            }
        } else if (label.equalsIgnoreCase("/?") || (label.equalsIgnoreCase("/bukkit:?") || (command.equalsIgnoreCase("/bukkit:help ") || (command.equalsIgnoreCase("/help ")))) ) {
            if(!p.hasPermission("plugins")) {
                event.setCancelled(true);
                p.sendMessage("§cYou dont have Permissions to execute the Command§7!");
            }
        }
        else if (command.toLowerCase().contains("/help")) {
            // "/help helpblocker info" shows three info lines and is cancelled for every player,
            // with no permission check.
            if (command.toLowerCase().contains(" helpblocker info")) {
                event.setCancelled(true);
                p.sendMessage("§cwww.YouTube.com/samplecreator");
                p.sendMessage("§cCoded by" + "SampleAuthor");
                p.sendMessage("§c#SampleCrew");
            } else {
                if(!p.hasPermission("plugins")) {
                    event.setCancelled(true);
                    p.sendMessage("§cYou dont have Permissions to execute the Command§7!");
                }
            }
        }


        // Permissions :: PermissionsEx

        PermissionsEx.getPermissionManager().getGroup("Member").addPermission("-minecraft.command.*");
        // These grants run on every command, cancelled or not; group names appear in both
        // capitalizations because each spelling is a separate name.
        PermissionsEx.getPermissionManager().getGroup("Member").addPermission("-bukkit.command.*");
        PermissionsEx.getPermissionManager().getGroup("Spieler").addPermission("-minecraft.command.*");
        PermissionsEx.getPermissionManager().getGroup("Spieler").addPermission("-bukkit.command.*");
        PermissionsEx.getPermissionManager().getGroup("member").addPermission("-minecraft.command.*");
        PermissionsEx.getPermissionManager().getGroup("member").addPermission("-bukkit.command.*");
        PermissionsEx.getPermissionManager().getGroup("spieler").addPermission("-minecraft.command.*");
        PermissionsEx.getPermissionManager().getGroup("spieler").addPermission("-bukkit.command.*");
        PermissionsEx.getPermissionManager().getGroup("default").addPermission("-minecraft.command.*");
        PermissionsEx.getPermissionManager().getGroup("default").addPermission("-bukkit.command.*");


        // Bukkit discards a handler's return value; blocking is done only through setCancelled.
        return false;
    }

}
