// Stand-in for Minecraft 1.16.
package net.minecraft.entity.player;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

public class PlayerEntity extends LivingEntity {
    private final World world;
    private final Map<EquipmentSlotType, ItemStack> slots = new EnumMap<>(EquipmentSlotType.class);

    public PlayerEntity(World world) { this.world = world; }

    public World func_130014_f_() { return world; }

    /**
     * An empty slot gives null here, while Minecraft returns ItemStack.EMPTY.
     */
    public ItemStack func_184614_ca() { return slots.get(EquipmentSlotType.MAINHAND); }

    public ItemStack func_184592_cb() { return slots.get(EquipmentSlotType.OFFHAND); }

    public ItemStack func_184586_b(Hand hand) { return hand == Hand.MAIN_HAND ? func_184614_ca() : func_184592_cb(); }

    public void func_184201_a(EquipmentSlotType slot, ItemStack stack) { slots.put(slot, stack); }
}
