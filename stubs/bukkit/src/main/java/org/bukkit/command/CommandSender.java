// Stands in for Bukkit's CommandSender; not its code.
package org.bukkit.command;

public interface CommandSender {
    void sendMessage(String message);
}
