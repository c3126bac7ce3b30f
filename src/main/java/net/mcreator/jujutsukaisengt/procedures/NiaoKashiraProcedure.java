/*
 * Adds attribute modifiers to certain JujutsuCraft armor pieces when Forge gathers an item's
 * modifiers for a slot. Each check matches the item's registry id as text and the event's slot, so
 * a piece only gives its bonus in its own armor slot. The public execute passes a null event, for
 * which every instanceof test fails and nothing is added.
 */
package net.mcreator.jujutsukaisengt.procedures;

import java.util.UUID;

import javax.annotation.Nullable;

import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModAttributes;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.ItemAttributeModifierEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class NiaoKashiraProcedure {
    /**
     * Called by Forge for each item stack and slot whenever modifiers are gathered.
     */
    @SubscribeEvent
    public static void addAttributeModifier(ItemAttributeModifierEvent event) {
        execute(event, event.getItemStack());
    }

    public static void execute(ItemStack itemstack) {
        execute(null, itemstack);
    }

    private static void execute(@Nullable Event event, ItemStack itemstack) {
        // Either Sukuna chestplate in the chest slot adds a MULTIPLY_TOTAL of 1 to
        // CURSEDENERGYMAX, which multiplies the total by 1 + 1 = 2, e.g. 100 becomes 200.
        if ((ForgeRegistries.ITEMS.getKey(itemstack.m_41720_()).toString().equals("jujutsucraft:sukuna_body_chestplate")
                || ForgeRegistries.ITEMS.getKey(itemstack.m_41720_()).toString().equals("jujutsucraft:cape_sukuna_chestplate"))
                && (event instanceof ItemAttributeModifierEvent _tmp
                        && _tmp.getSlotType() == EquipmentSlot.CHEST)) {
            ((ItemAttributeModifierEvent) event).addModifier(JujutsuKaisenGt2ModAttributes.CURSEDENERGYMAX.get(),
                    new AttributeModifier(UUID.fromString("b5a61902-325e-4fab-a8e9-2699ccdb5c18"), "SuArm", 1, AttributeModifier.Operation.MULTIPLY_TOTAL));
        }
        // Each insect armor piece uses its own UUID, so the three −0.1 MULTIPLY_TOTAL modifiers
        // stack. Each multiplies by 0.9, so helmet, chestplate and leggings together give 0.9 ×
        // 0.9 × 0.9 = 0.729 of the control value.
        if (ForgeRegistries.ITEMS.getKey(itemstack.m_41720_()).toString().equals("jujutsucraft:insect_armor_helmet")
                && (event instanceof ItemAttributeModifierEvent _tmp
                        && _tmp.getSlotType() == EquipmentSlot.HEAD)) {
            ((ItemAttributeModifierEvent) event).addModifier(JujutsuKaisenGt2ModAttributes.CURSEENERGYCONTROL.get(),
                    new AttributeModifier(UUID.fromString("b5a61902-325e-4fab-a8e9-2699ccdb5c12"), "ReCon", -0.1, AttributeModifier.Operation.MULTIPLY_TOTAL));
        }
        // Chestplate part of the insect set, checked in the chest slot only.
        if (ForgeRegistries.ITEMS.getKey(itemstack.m_41720_()).toString().equals("jujutsucraft:insect_armor_chestplate")
                && (event instanceof ItemAttributeModifierEvent _tmp
                        && _tmp.getSlotType() == EquipmentSlot.CHEST)) {
            ((ItemAttributeModifierEvent) event).addModifier(JujutsuKaisenGt2ModAttributes.CURSEENERGYCONTROL.get(),
                    new AttributeModifier(UUID.fromString("b5a61902-325e-4fab-a8e9-2699ccdb5c11"), "ReCon", -0.1, AttributeModifier.Operation.MULTIPLY_TOTAL));
        }
        // Leggings part of the insect set, checked in the legs slot only.
        if (ForgeRegistries.ITEMS.getKey(itemstack.m_41720_()).toString().equals("jujutsucraft:insect_armor_leggings")
                && (event instanceof ItemAttributeModifierEvent _tmp
                        && _tmp.getSlotType() == EquipmentSlot.LEGS)) {
            ((ItemAttributeModifierEvent) event).addModifier(JujutsuKaisenGt2ModAttributes.CURSEENERGYCONTROL.get(),
                    new AttributeModifier(UUID.fromString("b5a61902-325e-4fab-a8e9-2699ccdb5c10"), "ReCon", -0.1, AttributeModifier.Operation.MULTIPLY_TOTAL));
        }
    }
}
