// Stand-in for Forge's Configuration: a plain text file, each entry under its category with its comment.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class Configuration {
    private final File file;
    private final Map<String, String> values = new HashMap<>();
    private final Map<String, String> categories = new LinkedHashMap<>();
    private boolean changed;

    public Configuration(File file) { this.file = file; }

    public void load() {
        String category = "";
        try {
            for (String line : Files.readAllLines(file.toPath())) {
                int equals = line.indexOf('=');
                if (line.startsWith("["))
                    category = line.substring(1, line.indexOf(']'));
                else if (!line.startsWith("#") && equals > 0)
                    values.put(category + "/" + line.substring(0, equals).trim(), line.substring(equals + 1).trim());
            }
        } catch (IOException e) {
            // no file yet: every entry takes its default
        }
    }

    public String getString(String name, String category, String defaultValue, String comment) {
        String value = values.get(category + "/" + name);
        changed |= value == null;
        value = value == null ? defaultValue : value;
        categories.merge(category, "# " + comment + "\n" + name + "=" + value + "\n", String::concat);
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

    public void save() {
        StringBuilder text = new StringBuilder();
        categories.forEach((category, entries) -> text.append("[").append(category).append("]\n").append(entries).append("\n"));
        try {
            file.getAbsoluteFile().getParentFile().mkdirs();
            Files.write(file.toPath(), text.toString().getBytes());
            changed = false;
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
