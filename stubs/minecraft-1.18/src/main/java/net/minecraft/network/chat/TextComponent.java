// Stand-in for Minecraft 1.18 and 1.17.
package net.minecraft.network.chat;

public class TextComponent extends BaseComponent {
    private final String text;

    public TextComponent(String text) { this.text = text; }

    @Override
    protected String getContents() { return text; }
}
