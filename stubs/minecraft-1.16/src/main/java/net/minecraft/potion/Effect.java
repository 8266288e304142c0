// Stand-in for Minecraft 1.16.
package net.minecraft.potion;

import java.util.HashMap;
import java.util.Map;

public class Effect {
    private static final Map<Integer, Effect> BY_ID = new HashMap<>();
    public static final Effect SLOWNESS = new Effect(2, "slowness", false, false);
    public static final Effect INSTANT_HEALTH = new Effect(6, "instant_health", true, true);
    public static final Effect REGENERATION = new Effect(10, "regeneration", true, false);
    public static final Effect WEAKNESS = new Effect(18, "weakness", false, false);
    public static final Effect POISON = new Effect(19, "poison", false, false);

    private final int id;
    private final String key;
    private final boolean beneficial;
    private final boolean instant;

    /**
     * Minecraft's constructor takes an effect type and colour, and ids and names come from its
     * registry.
     */
    private Effect(int id, String name, boolean beneficial, boolean instant) {
        this.id = id;
        this.key = "effect.minecraft." + name;
        this.beneficial = beneficial;
        this.instant = instant;
        BY_ID.put(id, this);
    }

    public static int func_188409_a(Effect effect) { return effect.id; }

    public static Effect byId(int id) { return BY_ID.get(id); }

    public boolean func_188408_i() { return beneficial; }

    public boolean func_76403_b() { return instant; }

    public String func_76393_a() { return key; }
}
