// Stand-in for Minecraft 1.18 and 1.17.
package net.minecraft.world.effect;

import java.util.HashMap;
import java.util.Map;

public class MobEffect {
    private static final Map<Integer, MobEffect> BY_ID = new HashMap<>();
    public static final MobEffect SLOWNESS = new MobEffect(2, "slowness", false, false);
    public static final MobEffect INSTANT_HEALTH = new MobEffect(6, "instant_health", true, true);
    public static final MobEffect REGENERATION = new MobEffect(10, "regeneration", true, false);
    public static final MobEffect WEAKNESS = new MobEffect(18, "weakness", false, false);
    public static final MobEffect POISON = new MobEffect(19, "poison", false, false);

    private final int id;
    private final String key;
    private final boolean beneficial;
    private final boolean instant;

    /**
     * Minecraft's constructor takes a category and colour, and ids and names come from its
     * registry.
     */
    private MobEffect(int id, String name, boolean beneficial, boolean instant) {
        this.id = id;
        this.key = "effect.minecraft." + name;
        this.beneficial = beneficial;
        this.instant = instant;
        BY_ID.put(id, this);
    }

    public static int m_19459_(MobEffect effect) { return effect.id; }

    public static MobEffect byId(int id) { return BY_ID.get(id); }

    public boolean m_19486_() { return beneficial; }

    public boolean m_8093_() { return instant; }

    public String m_19481_() { return key; }
}
