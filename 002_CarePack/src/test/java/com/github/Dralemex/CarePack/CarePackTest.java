package com.github.Dralemex.CarePack;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.*;
import java.util.logging.Logger;
import org.bukkit.StandInServer;
import org.bukkit.entity.Player;
import org.junit.*;

public class CarePackTest {
    static final String PACK = "[] [272:0 x 1, 17:0 x 10, 50:0 x 4, 355:0 x 1, 297:0 x 2, 364:0 x 1]";
    /**
     * Thread-safe because the Metrics timer thread can log while the test thread reads the list.
     */
    final List<String> log = new CopyOnWriteArrayList<>();

    @Before
    public void emptyPlugins() throws Exception {
        new File("plugins").mkdirs();
        // Reverse order puts children before parents, so each directory is already empty when
        // deleted; the mkdirs above gives Files.walk a root to start from.
        Files.walk(Paths.get("plugins")).sorted(Comparator.reverseOrder()).forEach(path -> path.toFile().delete());
        Logger.getLogger("CarePack").setFilter(record -> log.add(record.getMessage()));
    }

    void enable(String... fileAndText) throws Exception {
        if (fileAndText.length > 0) {
            new File(fileAndText[0]).getParentFile().mkdirs();
            Files.write(Paths.get(fileAndText[0]), fileAndText[1].getBytes());
        }
        StandInServer.load(getClass().getClassLoader());
    }

    static String use(String line, long time, double health, int food, String permission) {
        Player player = new Player();
        player.getWorld().time = time;
        player.health = health;
        player.food = food;
        player.permissions.add(permission);
        StandInServer.dispatch(player, line);
        return player.messages + " " + player.getInventory();
    }

    @Test
    public void enableWritesConfigAndReportsToMetrics() throws Exception {
        CompletableFuture<String> report = new CompletableFuture<>();
        // Port 0 lets the system choose a free port, which getAddress reads back for the url
        // written into the Metrics config.
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", exchange -> {
            // Only the first body line is kept; the future lets the test wait for the timer
            // thread.
            report.complete(new Scanner(exchange.getRequestBody()).nextLine());
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        enable("plugins/PluginMetrics/config.yml", "guid: id\nurl: http://localhost:" + server.getAddress().getPort());
        assertTrue(new File("plugins/CarePack/config.yml").exists());
        // Waits up to ten seconds, since the post comes from the Metrics timer, not from enable
        // itself.
        assertEquals("plugin=CarePack&version=1.2&guid=id", report.get(10, TimeUnit.SECONDS));
        server.stop(0);
        StandInServer.plugin.onDisable();
        // containsAll tolerates other log lines and any order.
        assertTrue(log.containsAll(asList("CarePack v1.2 by PackMaker enabled!", "CarePack disabled!")));
    }

    @Test
    public void enablesWhenMetricsFails() throws Exception {
        // A file at plugins/PluginMetrics makes writing config.yml beneath it fail, so Metrics
        // cannot start, yet the plugin must log that and still enable.
        enable("plugins/PluginMetrics", "");
        assertTrue(log.containsAll(asList("CarePack failed to enable Metrics!", "CarePack v1.2 by PackMaker enabled!")));
    }

    @Test
    public void holderGetsWhatTheEditedConfigLists() throws Exception {
        // One item with data 2 and amount 3 replaces the default pack; night-starts 12000 lets
        // time 13000 pass without the permission.
        enable("plugins/CarePack/config.yml", "night-starts: 12000\nnumber-of-items: 1\nitems: {item1: {MaterialID: 35, MaterialData: 2, amount: 3}}");
        assertEquals("[] [35:2 x 3]", use("carepack", 6000, 20, 20, "CarePack.ever"));
        assertEquals("[] [35:2 x 3]", use("carepack", 13000, 20, 20, ""));
    }

    @Test
    public void othersGetThePackOnlyOutsideTheLimits() throws Exception {
        enable();
        // Time 6000 with health and food 20 is refused; each next line moves one value across a
        // limit: time 13000, health 5, food 5.
        assertEquals("[\u00a7cYou can't use this command now!] []", use("care-pack", 6000, 20, 20, ""));
        assertEquals(PACK, use("care-pack", 13000, 20, 20, ""));
        assertEquals(PACK, use("care-pack", 6000, 5, 20, ""));
        assertEquals(PACK, use("care-pack", 6000, 20, 5, ""));
    }

    @Test
    public void wrongUseGetsTheUsage() throws Exception {
        enable();
        List<String> console = new ArrayList<>();
        StandInServer.dispatch(console::add, "care-pack");
        // No usage follows, so onCommand must return true for the console.
        assertEquals(asList("\u00a7cYou have to be a player!"), console);
        assertEquals("[/care-pack] []", use("care-pack x", 13000, 20, 20, ""));
    }
}
