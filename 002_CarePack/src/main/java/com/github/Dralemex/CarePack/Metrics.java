/*
 * Posts the plugin's name, version and a per-install guid to a URL kept in a PluginMetrics config.
 * The constructor creates that config with a random guid and a localhost URL when it is absent.
 * start then posts from a daemon timer thread, logging each failure as a warning instead of
 * throwing.
 */
package com.github.Dralemex.CarePack;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

// Reports the plugin to the statistics server named in plugins/PluginMetrics/config.yml
public class Metrics {
    private final JavaPlugin plugin;
    private final FileConfiguration config;

    public Metrics(JavaPlugin plugin) throws IOException {
        this.plugin = plugin;
        // Resolved from the data folder's parent, so plugins/CarePack gives
        // plugins/PluginMetrics/config.yml.
        File file = new File(plugin.getDataFolder().getParentFile(), "PluginMetrics/config.yml");
        // An existing file is kept unchanged, so an edited guid or url survives.
        if (!file.exists()) {
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), ("guid: " + UUID.randomUUID() + "\nurl: http://localhost:8080/\n").getBytes("UTF-8"));
        }
        // Read once here; later edits to the file are not seen by the timer.
        config = new FileConfiguration(file);
    }

    public void start() {
        // At once, then every 15 minutes; a failed report waits for the next
        new Timer(true).scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(config.getString("url")).openConnection();
                    connection.setRequestMethod("POST");
                    connection.setDoOutput(true);
                    // For example plugin=CarePack&version=1.2&guid=id.
                    connection.getOutputStream().write(("plugin=" + plugin.getDescription().getName() + "&version="
                            + plugin.getDescription().getVersion() + "&guid=" + config.getString("guid")).getBytes("UTF-8"));
                    // Reading the response makes HttpURLConnection send the request, and an HTTP
                    // error status surfaces here as an IOException.
                    connection.getInputStream().close();
                } catch (IOException e) {
                    // Catching keeps the Timer thread running, since an exception escaping run
                    // would stop every later report.
                    plugin.getLogger().warning("Metrics report failed: " + e);
                }
            }
        }, 0, 15 * 60 * 1000);
    }
}
