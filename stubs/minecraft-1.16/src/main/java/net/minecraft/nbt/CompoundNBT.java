// Stand-in for Minecraft 1.16.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

public class CompoundNBT implements INBT {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public CompoundNBT func_74775_l(String key) { return values.get(key) instanceof CompoundNBT value ? value : new CompoundNBT(); }

    /**
     * Takes no element type, unlike Minecraft's getList(key, type), which also checks the list's
     * type.
     */
    public ListNBT getList(String key) { return values.get(key) instanceof ListNBT value ? value : new ListNBT(); }

    public String getString(String key) { return values.get(key) instanceof String value ? value : ""; }

    public Set<String> func_150296_c() { return values.keySet(); }

    public void func_74768_a(String key, int value) { values.put(key, value); }

    public int func_74762_e(String key) { return values.get(key) instanceof Integer value ? value : 0; }

    public void func_218657_a(String key, INBT value) { values.put(key, value); }

    public void func_74778_a(String key, String value) { values.put(key, value); }

    public void func_82580_o(String key) { values.remove(key); }

    @Override
    public String toString() {
        return values.entrySet().stream().map(e -> e.getKey() + ":" + (e.getValue() instanceof String ? "\"" + e.getValue() + "\"" : e.getValue()))
                .collect(Collectors.joining(",", "{", "}"));
    }
}
