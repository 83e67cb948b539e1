// Bukkit API stand-in: a YAML file's top-level keys, read and written by SnakeYAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration implements FileConfiguration {
    private final Map<String, Object> map = new HashMap<>();

    public static YamlConfiguration loadConfiguration(File file) {
        YamlConfiguration config = new YamlConfiguration();
        try {
            config.map.putAll(new Yaml().<Map<String, Object>>load(Files.readString(file.toPath())));
        } catch (IOException missing) {
        }
        return config;
    }

    public boolean getBoolean(String path) {
        return Boolean.TRUE.equals(map.get(path));
    }

    public String getString(String path) {
        // Casts the stored value, so a non-string value throws here, unlike Bukkit, which returns
        // its text.
        return (String) map.get(path);
    }

    public List<String> getStringList(String path) {
        return (List<String>) map.getOrDefault(path, new ArrayList<>());
    }

    public void set(String path, Object value) {
        map.put(path, value);
    }

    public void save(File file) throws IOException {
        Files.writeString(file.toPath(), new Yaml().dump(map));
    }
}
