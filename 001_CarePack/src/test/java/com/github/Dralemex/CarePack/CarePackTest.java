package com.github.Dralemex.CarePack;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import java.util.*;
import java.util.logging.Logger;
import org.bukkit.StandInServer;
import org.bukkit.entity.Player;
import org.junit.*;

public class CarePackTest {
    /**
     * Each entry is type:data x amount as the stub ItemStack prints it; the leading [] is the
     * empty message list, so a granted pack sends no message.
     */
    static final String PACK = "[] [272:0 x 1, 17:0 x 10, 50:0 x 4, 355:0 x 1, 297:0 x 2, 364:0 x 1]";

    @Before
    public void enable() throws Exception {
        StandInServer.load(getClass().getClassLoader());
    }

    static String use(String line, long time, int food, float saturation, String permission) {
        Player player = new Player();
        player.getWorld().time = time;
        player.food = food;
        player.saturation = saturation;
        player.permissions.add(permission);
        StandInServer.dispatch(player, line);
        return player.messages + " " + player.getInventory();
    }

    @Test
    public void logsEnableAndDisable() throws Exception {
        List<String> log = new ArrayList<>();
        // The filter stores each message and, since List.add returns true, still lets the record
        // be logged.
        Logger.getLogger("CarePack").setFilter(record -> log.add(record.getMessage()));
        // Enables a second time so the enable message passes through the filter, which was set
        // after @Before's load.
        enable();
        StandInServer.plugin.onDisable();
        assertEquals(asList("CarePack v1.0 by ExampleAuthor enabled!", "CarePack disabled!"), log);
    }

    @Test
    public void holderGetsThePackAtAnyTime() {
        assertEquals(PACK, use("care-pack", 12000, 20, 20, "CarePack.ever"));
    }

    @Test
    public void othersGetThePackOnlyAtTheLimits() {
        // An empty permission fails CarePack.ever, and time 12000 with food and saturation 20 is
        // refused; each next line moves one value to a limit.
        assertEquals("[\u00a7cYou can't use this command now!] []", use("care-pack", 12000, 20, 20, ""));
        assertEquals(PACK, use("care-pack", 23000, 20, 20, ""));
        assertEquals(PACK, use("care-pack", 12000, 5, 20, ""));
        assertEquals(PACK, use("care-pack", 12000, 20, 5, ""));
    }

    @Test
    public void wrongUseGetsTheUsage() {
        List<String> console = new ArrayList<>();
        StandInServer.dispatch(console::add, "care-pack");
        assertEquals(asList("\u00a7cYou have to be a player!", "/care-pack"), console);
        assertEquals("[/care-pack] []", use("care-pack now", 0, 20, 5, ""));
    }
}
