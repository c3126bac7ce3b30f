// Stand-in for Minecraft's AttributeModifier: an id, a name, an amount and how it applies.
package net.minecraft.world.entity.ai.attributes;

import java.util.UUID;

import net.minecraft.nbt.CompoundTag;

/**
 * Holds and saves a modifier as Minecraft's does, but has no loading from a tag, and Operation has
 * no numeric lookup.
 */
public class AttributeModifier {
	private final UUID id;
	private final String name;
	private final double amount;
	private final Operation operation;

	public AttributeModifier(UUID id, String name, double amount, Operation operation) {
		this.id = id;
		this.name = name;
		this.amount = amount;
		this.operation = operation;
	}

	public UUID m_22209_() {
		return id;
	}

	public double m_22218_() {
		return amount;
	}

	public Operation m_22217_() {
		return operation;
	}

	public CompoundTag m_22219_() {
		CompoundTag tag = new CompoundTag();
		tag.m_128359_("Name", name);
		tag.m_128347_("Amount", amount);
		tag.m_128405_("Operation", operation.ordinal());
		tag.m_128362_("UUID", id);
		return tag;
	}

	public CompoundTag save() {
		return m_22219_();
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof AttributeModifier m && m.id.equals(id);
	}

	@Override
	public int hashCode() {
		return id.hashCode();
	}

	@Override
	public String toString() {
		return "AttributeModifier{amount=" + amount + ", operation=" + operation + ", name='" + name + "', id=" + id + "}";
	}

	public enum Operation {
		ADDITION, MULTIPLY_BASE, MULTIPLY_TOTAL;
	}
}
