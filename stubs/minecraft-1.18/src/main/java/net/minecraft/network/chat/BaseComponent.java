// Stand-in for Minecraft 1.18 and 1.17.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;

public abstract class BaseComponent {
    private final List<BaseComponent> siblings = new ArrayList<>();
    private ChatFormatting color;

    protected abstract String getContents();

    public BaseComponent m_130940_(ChatFormatting color) {
        this.color = color;
        return this;
    }

    public BaseComponent m_7220_(BaseComponent sibling) {
        siblings.add(sibling);
        return this;
    }

    public BaseComponent m_130946_(String text) { return m_7220_(new TextComponent(text)); }

    /**
     * Writes a bracketed colour only when it changes: blue "a" with an uncoloured sibling "b"
     * gives [BLUE]ab, while Minecraft prints the fields instead.
     */
    @Override
    public String toString() {
        StringBuilder out = new StringBuilder();
        render(null, new ChatFormatting[1], out);
        return out.toString();
    }

    private void render(ChatFormatting inherited, ChatFormatting[] last, StringBuilder out) {
        ChatFormatting own = color == null ? inherited : color;
        if (!getContents().isEmpty() && own != last[0]) {
            out.append('[').append(own).append(']');
            last[0] = own;
        }
        out.append(getContents());
        for (BaseComponent sibling : siblings) { sibling.render(own, last, out); }
    }
}
