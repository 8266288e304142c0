// Stand-in for Minecraft 1.16.
package net.minecraft.util.text;

public class StringTextComponent extends TextComponent {
    private final String text;

    public StringTextComponent(String text) { this.text = text; }

    @Override
    protected String getContents() { return text; }
}
