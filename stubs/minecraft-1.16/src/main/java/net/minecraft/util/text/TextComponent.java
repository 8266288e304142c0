// Stand-in for Minecraft 1.16.
package net.minecraft.util.text;

import java.util.ArrayList;
import java.util.List;

public abstract class TextComponent {
    private final List<TextComponent> siblings = new ArrayList<>();
    private TextFormatting color;

    protected abstract String getContents();

    public TextComponent func_240699_a_(TextFormatting color) {
        this.color = color;
        return this;
    }

    public TextComponent func_230529_a_(TextComponent sibling) {
        siblings.add(sibling);
        return this;
    }

    public TextComponent func_240702_b_(String text) { return func_230529_a_(new StringTextComponent(text)); }

    /**
     * Renders colour changes as bracketed tags: blue "a" with a red sibling "b" gives
     * [BLUE]a[RED]b, while Minecraft prints the component's fields.
     */
    @Override
    public String toString() {
        StringBuilder out = new StringBuilder();
        render(null, new TextFormatting[1], out);
        return out.toString();
    }

    private void render(TextFormatting inherited, TextFormatting[] last, StringBuilder out) {
        TextFormatting own = color == null ? inherited : color;
        if (!getContents().isEmpty() && own != last[0]) {
            out.append('[').append(own).append(']');
            last[0] = own;
        }
        out.append(getContents());
        for (TextComponent sibling : siblings) { sibling.render(own, last, out); }
    }
}
