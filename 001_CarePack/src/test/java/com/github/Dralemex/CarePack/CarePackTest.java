package com.github.Dralemex.CarePack;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import org.bukkit.StandInServer;
import org.bukkit.entity.Player;
import org.junit.Before;
import org.junit.Test;

public class CarePackTest {
    static final String PACK = "[272:0 x 1, 17:0 x 10, 50:0 x 4, 355:0 x 1, 297:0 x 2, 364:0 x 1]";

    @Before
    public void enable() throws Exception {
        StandInServer.load(getClass().getClassLoader());
    }

    static Player player(long time, int food, float saturation) {
        Player player = new Player();
        player.getWorld().time = time;
        player.food = food;
        player.saturation = saturation;
        return player;
    }

    static String use(Player player, String line) {
        StandInServer.dispatch(player, line);
        return player.getInventory().toString();
    }

    @Test
    public void logsEnableAndDisable() throws Exception {
        List<String> log = new ArrayList<>();
        Logger.getLogger("CarePack").setFilter(record -> log.add(record.getMessage()));
        enable();
        StandInServer.plugin.onDisable();
        assertEquals(asList("CarePack v1.0 by ExampleAuthor enabled!", "CarePack disabled!"), log);
    }

    @Test
    public void holderGetsThePackAtAnyTime() {
        Player player = player(12000, 20, 20);
        player.permissions.add("CarePack.ever");
        assertEquals(PACK, use(player, "care-pack"));
    }

    @Test
    public void othersGetThePackOnlyAtTheLimits() {
        Player refused = player(12000, 20, 20);
        assertEquals("[]", use(refused, "care-pack"));
        assertEquals("[\u00a7cYou can't use this command now!]", refused.messages.toString());
        assertEquals(PACK, use(player(23000, 20, 20), "care-pack"));
        assertEquals(PACK, use(player(12000, 5, 20), "care-pack"));
        assertEquals(PACK, use(player(12000, 20, 5), "care-pack"));
    }

    @Test
    public void wrongUseGetsTheUsage() {
        List<String> console = new ArrayList<>();
        StandInServer.dispatch(console::add, "care-pack");
        assertEquals(asList("\u00a7cYou have to be a player!", "/care-pack"), console);
        Player player = player(0, 20, 5);
        assertEquals("[]", use(player, "care-pack now"));
        assertEquals("[/care-pack]", player.messages.toString());
    }
}
