// Stand-in for Minecraft's MobEffect: the hooks the game calls when an effect is added (m_6385_), on each
// tick that m_6584_ allows (m_6742_) and when it ends or is removed (m_6386_), with attribute modifiers.
package net.minecraft.world.effect;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraftforge.registries.ForgeRegistries;

public class MobEffect {
	private final MobEffectCategory category;
	private final int color;
	private final Map<Attribute, AttributeModifier> attributeModifiers = new LinkedHashMap<>();

	protected MobEffect(MobEffectCategory category, int color) {
		this.category = category;
		this.color = color;
	}

	public MobEffect m_19472_(Attribute attribute, String uuid, double amount, AttributeModifier.Operation operation) {
		attributeModifiers.put(attribute, new AttributeModifier(UUID.fromString(uuid), "effect", amount, operation));
		return this;
	}

	public void m_6742_(LivingEntity entity, int amplifier) {
	}

	public boolean m_6584_(int duration, int amplifier) {
		return false;
	}

	public boolean m_8093_() {
		return false;
	}

	public void m_6385_(LivingEntity entity, AttributeMap map, int amplifier) {
		for (Map.Entry<Attribute, AttributeModifier> e : attributeModifiers.entrySet()) {
			AttributeInstance instance = map.m_22146_(e.getKey());
			if (instance != null) {
				AttributeModifier m = e.getValue();
				instance.m_22130_(m);
				instance.m_22118_(new AttributeModifier(m.m_22209_(), m_19481_() + " " + amplifier, m.m_22218_() * (amplifier + 1), m.m_22217_()));
			}
		}
	}

	public void m_6386_(LivingEntity entity, AttributeMap map, int amplifier) {
		for (Map.Entry<Attribute, AttributeModifier> e : attributeModifiers.entrySet()) {
			AttributeInstance instance = map.m_22146_(e.getKey());
			if (instance != null)
				instance.m_22130_(e.getValue());
		}
	}

	public String m_19481_() {
		var id = ForgeRegistries.MOB_EFFECTS.getKey(this);
		// Unregistered gives effect.unregistered and path slashes stay; the game gives
		// effect.unregistered_sadface and turns slashes into dots.
		return id == null ? "effect.unregistered" : "effect." + id.m_135827_() + "." + id.m_135815_();
	}

	public Component m_19482_() {
		return Component.m_237115_(m_19481_());
	}
}
