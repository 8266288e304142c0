// Stand-in for Minecraft 1.18 and 1.17.
package net.minecraft.network.chat;

import net.minecraftforge.common.ForgeI18n;

public class TranslatableComponent extends BaseComponent {
    private final String key;

    /**
     * Takes no format arguments, unlike Minecraft.
     */
    public TranslatableComponent(String key) { this.key = key; }

    @Override
    protected String getContents() { return ForgeI18n.getPattern(key); }
}
