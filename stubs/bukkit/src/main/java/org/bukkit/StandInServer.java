// Stands in for the Minecraft server: loads one plug-in jar and lets one player in one world type commands.
// Not the server's code.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class StandInServer {
    public static JavaPlugin plugin;

    public static void main(String[] args) throws Exception {
        load(new URLClassLoader(new URL[] {new File(args[0]).toURI().toURL()}));
        Player player = new Player();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null;) {
            String[] words = line.split(" ");
            switch (words[0]) {
            case "time":
                player.getWorld().time = Long.parseLong(words[1]);
                break;
            case "food":
                player.food = Integer.parseInt(words[1]);
                break;
            case "health":
                player.health = Double.parseDouble(words[1]);
                break;
            case "saturation":
                player.saturation = Float.parseFloat(words[1]);
                break;
            case "perm":
                player.permissions.add(words[1]);
                break;
            default:
                if (!line.startsWith("/")) {
                    dispatch(System.out::println, line);
                    break;
                }
                dispatch(player, line.substring(1));
                System.out.println("messages: " + player.messages + "\ninventory: " + player.getInventory());
                player.messages.clear();
            }
        }
        plugin.onDisable();
    }

    public static void load(ClassLoader loader) throws ReflectiveOperationException {
        String main = new PluginDescriptionFile(loader.getResourceAsStream("plugin.yml")).getMain();
        plugin = (JavaPlugin) loader.loadClass(main).getDeclaredConstructor().newInstance();
        plugin.onEnable();
    }

    public static void dispatch(CommandSender sender, String line) {
        String[] words = line.split(" ");
        for (Map.Entry<String, Map<String, Object>> command : plugin.getDescription().getCommands().entrySet()) {
            Object aliases = command.getValue().get("aliases");
            if (command.getKey().equals(words[0]) || aliases instanceof List && ((List<?>) aliases).contains(words[0])) {
                if (!plugin.onCommand(sender, new Command(command.getKey()), words[0], Arrays.copyOfRange(words, 1, words.length))) {
                    sender.sendMessage(command.getValue().get("usage").toString().replace("<command>", words[0]));
                }
                return;
            }
        }
        sender.sendMessage("Unknown command.");
    }
}
