// Stand-in for Minecraft 1.18 and 1.17.
package net.minecraft.world.entity.player;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class Player extends LivingEntity {
    private final Map<EquipmentSlot, ItemStack> slots = new EnumMap<>(EquipmentSlot.class);

    /**
     * An empty slot gives null here, while Minecraft returns ItemStack.EMPTY.
     */
    public ItemStack m_21205_() { return slots.get(EquipmentSlot.MAINHAND); }

    public ItemStack m_21206_() { return slots.get(EquipmentSlot.OFFHAND); }

    public void m_8061_(EquipmentSlot slot, ItemStack stack) { slots.put(slot, stack); }
}
