// Stand-in for Minecraft's DefaultAttributes: each living entity type's attributes, after Forge's
// EntityAttributeModificationEvent has added the mods' ones.
package net.minecraft.world.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;

/**
 * Holds each type's attribute set with Minecraft's values, without Forge's extra living attributes
 * or the zombie's reinforcement chance.
 */
public class DefaultAttributes {
	private static final Map<EntityType<? extends LivingEntity>, AttributeSupplier> SUPPLIERS = new LinkedHashMap<>();

	static {
		AttributeSupplier living = AttributeSupplier.m_22244_().m_22266_(Attributes.f_22276_).m_22266_(Attributes.f_22278_).m_22268_(Attributes.f_22279_, 0.1).m_22266_(Attributes.f_22284_).m_22266_(Attributes.f_22285_).m_22265_();
		SUPPLIERS.put(EntityType.f_20532_, new AttributeSupplier.Builder().combine(living).m_22268_(Attributes.f_22281_, 1.0).m_22266_(Attributes.f_22283_).m_22266_(Attributes.f_22286_).m_22265_());
		SUPPLIERS.put(EntityType.ZOMBIE, new AttributeSupplier.Builder().combine(living).m_22268_(Attributes.f_22277_, 35.0).m_22268_(Attributes.f_22279_, 0.23).m_22268_(Attributes.f_22281_, 3.0).m_22268_(Attributes.f_22284_, 2.0).m_22266_(Attributes.f_22282_).m_22265_());
		SUPPLIERS.put(EntityType.PIG, new AttributeSupplier.Builder().combine(living).m_22268_(Attributes.f_22276_, 10.0).m_22268_(Attributes.f_22279_, 0.25).m_22265_());
	}

	public static AttributeSupplier m_22297_(EntityType<? extends LivingEntity> type) {
		AttributeSupplier s = SUPPLIERS.get(type);
		// A type without a set gets the pig's; Minecraft's returns none.
		return s != null ? s : SUPPLIERS.get(EntityType.PIG);
	}

	public static Map<EntityType<? extends LivingEntity>, AttributeSupplier> all() {
		return SUPPLIERS;
	}

	public static void put(EntityType<? extends LivingEntity> type, AttributeSupplier supplier) {
		SUPPLIERS.put(type, supplier);
	}
}
