// Stands in for Bukkit's PluginDescriptionFile, read from plugin.yml; not its code.
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class PluginDescriptionFile {
    public final Map<String, Object> yml;

    public PluginDescriptionFile(InputStream in) {
        yml = new Yaml().load(in);
    }

    public String getName() {
        return (String) yml.get("name");
    }

    public String getVersion() {
        return (String) yml.get("version");
    }
}
