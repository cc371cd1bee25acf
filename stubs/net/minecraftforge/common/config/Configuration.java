// Stand-in for Forge's Configuration: a plain text file.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Reads and writes [Category] headers with name=value lines, not Forge's category { S:name=value }
 * format.
 */
public class Configuration {
    private final File file;
    private final Map<String, String> values = new HashMap<>();
    private final Map<String, String> categories = new LinkedHashMap<>();
    private boolean changed;

    public Configuration(File file) { this.file = file; }

    /**
     * A missing file leaves every value at its default without creating the file, and lines before
     * any header go under an empty category no getter asks for.
     */
    public void load() {
        String category = "";
        try {
            for (String line : Files.readAllLines(file.toPath())) {
                if (line.startsWith("["))
                    category = line.trim();
                else if (!line.startsWith("#") && line.contains("="))
                    values.put(category + line.substring(0, line.indexOf('=')).trim(), line.substring(line.indexOf('=') + 1).trim());
            }
        } catch (IOException e) {
            // no file yet: every entry takes its default
        }
    }

    public String getString(String name, String category, String defaultValue, String comment) {
        String key = "[" + category + "]";
        String value = values.getOrDefault(key + name, defaultValue);
        changed |= !values.containsKey(key + name);
        // Each call appends its entry, so only settings read through these getters are saved, in
        // the order asked, and one asked twice is written twice; Forge keeps unread settings.
        categories.merge(key, "# " + comment + "\n" + name + "=" + value + "\n", String::concat);
        return value;
    }

    public int getInt(String name, String category, int defaultValue, int minValue, int maxValue, String comment) {
        return (int) clamp(getString(name, category, "" + defaultValue, comment), defaultValue, minValue, maxValue);
    }

    public float getFloat(String name, String category, float defaultValue, float minValue, float maxValue, String comment) {
        return (float) clamp(getString(name, category, "" + defaultValue, comment), defaultValue, minValue, maxValue);
    }

    private static double clamp(String value, double defaultValue, double minValue, double maxValue) {
        try {
            return Math.max(minValue, Math.min(maxValue, Double.parseDouble(value)));
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public boolean hasChanged() { return changed; }

    /**
     * Rewrites the whole file from those entries; a write error becomes an unchecked exception,
     * where Forge's save logs it.
     */
    public void save() {
        StringBuilder text = new StringBuilder();
        categories.forEach((category, entries) -> text.append(category).append("\n").append(entries).append("\n"));
        try {
            Files.write(file.toPath(), text.toString().getBytes());
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
