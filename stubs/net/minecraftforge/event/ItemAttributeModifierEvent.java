// Stand-in for Forge's ItemAttributeModifierEvent: fired when the attribute modifiers an item stack gives in
// an equipment slot are worked out; handlers add or remove modifiers.
package net.minecraftforge.event;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.Event;

public class ItemAttributeModifierEvent extends Event {
	private final ItemStack stack;
	private final EquipmentSlot slotType;
	private final Multimap<Attribute, AttributeModifier> originalModifiers;
	private final Multimap<Attribute, AttributeModifier> modifiers;

	public ItemAttributeModifierEvent(ItemStack stack, EquipmentSlot slotType, Multimap<Attribute, AttributeModifier> modifiers) {
		this.stack = stack;
		this.slotType = slotType;
		this.originalModifiers = modifiers;
		this.modifiers = HashMultimap.create(modifiers);
	}

	public Multimap<Attribute, AttributeModifier> getModifiers() {
		// Gives the modifiable copy; Forge's getModifiers gives an unmodifiable view, and changes
		// go through addModifier or removeModifier.
		return modifiers;
	}

	public boolean addModifier(Attribute attribute, AttributeModifier modifier) {
		return modifiers.put(attribute, modifier);
	}

	public EquipmentSlot getSlotType() {
		return slotType;
	}

	public ItemStack getItemStack() {
		return stack;
	}
}
