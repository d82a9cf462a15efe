// Stands in for the Minecraft server, with one player in one world; not its code.
package org.bukkit;

import java.io.File;
import java.net.*;
import java.util.*;

import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class StandInServer {
    public static JavaPlugin plugin;

    public static void main(String[] args) throws Exception {
        load(new URLClassLoader(new URL[] {new File(args[0]).toURI().toURL()}));
        Player player = new Player();
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String line = in.nextLine();
            String[] words = line.split(" ");
            switch (words[0]) {
            case "time": player.getWorld().time = Long.parseLong(words[1]); break;
            case "food": player.food = Integer.parseInt(words[1]); break;
            case "health": player.health = Double.parseDouble(words[1]); break;
            case "saturation": player.saturation = Float.parseFloat(words[1]); break;
            case "perm": player.permissions.add(words[1]); break;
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
        Object main = new PluginDescriptionFile(loader.getResourceAsStream("plugin.yml")).yml.get("main");
        plugin = (JavaPlugin) loader.loadClass((String) main).getDeclaredConstructor().newInstance();
        plugin.onEnable();
    }

    public static void dispatch(CommandSender sender, String line) {
        String[] words = line.split(" ");
        Map<?, ?> commands = (Map<?, ?>) plugin.getDescription().yml.get("commands");
        for (Object name : commands.keySet()) {
            Map<?, Object> command = (Map<?, Object>) commands.get(name);
            // Bukkit first tests any permission plugin.yml sets for the command and matches names
            // ignoring case; this stub does neither.
            if (name.equals(words[0]) || ((List<?>) command.getOrDefault("aliases", Arrays.asList())).contains(words[0])) {
                if (!plugin.onCommand(sender, new Command((String) name), words[0], Arrays.copyOfRange(words, 1, words.length))) {
                    sender.sendMessage(command.get("usage").toString().replace("<command>", words[0]));
                }
                return;
            }
        }
        sender.sendMessage("Unknown command.");
    }
}
