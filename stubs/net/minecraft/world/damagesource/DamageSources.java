// Stand-in for Minecraft's DamageSources: the common damage sources of a level.
package net.minecraft.world.damagesource;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class DamageSources {
	/**
	 * New source each call; the game caches fixed ones such as magic.
	 */
	private DamageSource source(ResourceKey<DamageType> key, Entity direct, Entity causing) {
		return new DamageSource(DamageTypes.registry().m_246971_(key), direct, causing);
	}

	public DamageSource m_287172_() {
		return source(DamageTypes.GENERIC_KILL, null, null);
	}

	public DamageSource m_269425_() {
		return source(DamageTypes.f_268515_, null, null);
	}

	public DamageSource m_269075_(Player player) {
		return source(DamageTypes.PLAYER_ATTACK, player, player);
	}

	public DamageSource m_269333_(LivingEntity mob) {
		return source(DamageTypes.MOB_ATTACK, mob, mob);
	}
}
