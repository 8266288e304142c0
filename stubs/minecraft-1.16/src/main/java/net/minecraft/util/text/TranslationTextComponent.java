// Stand-in for Minecraft 1.16.
package net.minecraft.util.text;

import net.minecraftforge.common.ForgeI18n;

public class TranslationTextComponent extends TextComponent {
    private final String key;

    /**
     * Takes no format arguments, unlike Minecraft.
     */
    public TranslationTextComponent(String key) { this.key = key; }

    @Override
    protected String getContents() { return ForgeI18n.getPattern(key); }
}
