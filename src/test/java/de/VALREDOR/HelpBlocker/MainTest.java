/*
 * Drives the plugin through the stub server: it is enabled once, then each test dispatches command
 * events from fresh stub players and checks cancellation and the messages sent. Players holding
 * "plugins" may list plugins and read help, others may not, and the credits command is cancelled
 * for both.
 */
package de.VALREDOR.HelpBlocker;

import static org.junit.Assert.*;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.junit.*;
import ru.tehkode.permissions.bukkit.PermissionsEx;

public class MainTest {
    @BeforeClass
    public static void enable() {
        // Runs once for the class; the stub keeps listeners in a static list, so every test sees
        // what this call set up.
        new Main().onEnable();
    }

    static boolean cancelled(Player player, String command) throws Exception {
        PlayerCommandPreprocessEvent event = new PlayerCommandPreprocessEvent(player, command);
        Bukkit.getServer().getPluginManager().callEvent(event);
        return event.isCancelled();
    }

    @Test
    public void pluginList() throws Exception {
        Player player = new Player();
        assertTrue(cancelled(player, "/PL"));
        // Index 0 is this player's first message, since each Player keeps its own list.
        assertTrue(player.messages.get(0).contains("dont have Permissions"));
        assertFalse(cancelled(new Player("plugins"), "/pl"));
        assertTrue(cancelled(new Player(), "/pl x"));
    }

    @Test
    public void help() throws Exception {
        assertTrue(cancelled(new Player(), "/Help 2"));
        assertTrue(cancelled(new Player(), "/?"));
        assertFalse(cancelled(new Player("plugins"), "/help 2"));
        assertFalse(cancelled(new Player(), "/spawn"));
    }

    @Test
    public void credits() throws Exception {
        for (Player player : new Player[] {new Player(), new Player("plugins")}) {
            assertTrue(cancelled(player, "/help HelpBlocker info"));
            // Each player is new, so index 2 is the third message the credits command sent to that
            // player.
            assertEquals("§c#SampleCrew", player.messages.get(2));
        }
    }

    @Test
    public void permissionsEx() throws Exception {
        // The result is ignored; only the group nodes present afterwards are checked.
        cancelled(new Player(), "/spawn");
        assertTrue(PermissionsEx.getPermissionManager().getGroup("default").contains("-minecraft.command.*"));
        assertTrue(PermissionsEx.getPermissionManager().getGroup("Member").contains("-bukkit.command.*"));
    }
}
