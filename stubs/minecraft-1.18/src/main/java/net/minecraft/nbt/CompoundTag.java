// Stand-in for Minecraft 1.18 and 1.17.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

public class CompoundTag implements Tag {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public CompoundTag m_128469_(String key) { return values.get(key) instanceof CompoundTag value ? value : new CompoundTag(); }

    /**
     * Takes no element type, unlike Minecraft's getList(key, type), which also checks the list's
     * type.
     */
    public ListTag getList(String key) { return values.get(key) instanceof ListTag value ? value : new ListTag(); }

    public String getString(String key) { return values.get(key) instanceof String value ? value : ""; }

    public Set<String> m_128431_() { return values.keySet(); }

    public void m_128405_(String key, int value) { values.put(key, value); }

    public int m_128451_(String key) { return values.get(key) instanceof Integer value ? value : 0; }

    public void m_128365_(String key, Tag value) { values.put(key, value); }

    public void m_128359_(String key, String value) { values.put(key, value); }

    public void m_128473_(String key) { values.remove(key); }

    @Override
    public String toString() {
        return values.entrySet().stream().map(e -> e.getKey() + ":" + (e.getValue() instanceof String ? "\"" + e.getValue() + "\"" : e.getValue()))
                .collect(Collectors.joining(",", "{", "}"));
    }
}
