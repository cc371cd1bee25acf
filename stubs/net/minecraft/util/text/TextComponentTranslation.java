// Stand-in for Minecraft's TextComponentTranslation.
package net.minecraft.util.text;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class TextComponentTranslation implements ITextComponent {
    public static final Map<String, String> LANG = new HashMap<>();
    private final String key;
    private final Object[] args;

    public TextComponentTranslation(String key, Object... args) {
        this.key = key;
        this.args = args;
    }

    /**
     * Uses String.format, so any Java specifier is read; Minecraft's parser takes only %s and
     * %n$s.
     */
    public String func_150260_c() {
        Object[] shown = Arrays.stream(args).map(arg -> arg instanceof ITextComponent ? ((ITextComponent) arg).func_150260_c() : arg).toArray();
        return LANG.containsKey(key) ? String.format(LANG.get(key), shown) : key;
    }
}
