// Stand-in for Forge's EntityAttributeModificationEvent: mods add attributes to existing entity types.
package net.minecraftforge.event.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraftforge.eventbus.api.Event;

public class EntityAttributeModificationEvent extends Event {
	public void add(EntityType<? extends LivingEntity> type, Attribute attribute, double value) {
		// Writes into DefaultAttributes at once; Forge collects builders and applies them after
		// the event.
		DefaultAttributes.put(type, new AttributeSupplier.Builder().combine(DefaultAttributes.m_22297_(type)).m_22268_(attribute, value).m_22265_());
	}

	public void add(EntityType<? extends LivingEntity> type, Attribute attribute) {
		add(type, attribute, attribute.m_22082_());
	}

	public boolean has(EntityType<? extends LivingEntity> type, Attribute attribute) {
		return DefaultAttributes.m_22297_(type).m_22258_(attribute);
	}

	public List<EntityType<? extends LivingEntity>> getTypes() {
		return new ArrayList<>(DefaultAttributes.all().keySet());
	}
}
