/*
 * Ends a summon state on key release, but only for an entity whose second technique value is 6 and
 * that has no active CURSED_TECHNIQUE effect. It strips three summon items from a player and
 * removes three totality effects. It then plays an extinguish sound, sets skill 604 in persistent
 * data and starts an open-ended CURSED_TECHNIQUE effect. That effect then blocks this path from
 * running again until it is removed.
 */
package net.mcreator.jujutsukaisengt.procedures;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModItems;
import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class TotalityButtonMegumiOnKeyReleasedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The technique value is compared as a double equal to 6. Without the capability, the
		// default variables are read instead.
		if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables()).PlayerCurseTechnique2) == 6
				&& !(entity instanceof LivingEntity _entGetArmor3 && _entGetArmor3.m_21023_(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get()))) {
			if (entity instanceof Player _player) {
				ItemStack _stktoremove = new ItemStack(JujutsuKaisenGt2ModItems.PIERCING_OX_ITEM.get());
				// Removes up to 999 matching stacks' worth, matching by item type only, from the
				// inventory and from the inventory menu's crafting slots. Non-players skip this
				// step and the next two.
				_player.m_150109_().m_36022_(stack -> _stktoremove.m_41720_() == stack.m_41720_(), 999, _player.f_36095_.m_39730_());
			}
			if (entity instanceof Player _player) {
				ItemStack _stktoremove = new ItemStack(JujutsuKaisenGt2ModItems.GREAT_SERPENT_ITEM.get());
				_player.m_150109_().m_36022_(stack -> _stktoremove.m_41720_() == stack.m_41720_(), 999, _player.f_36095_.m_39730_());
			}
			if (entity instanceof Player _player) {
				ItemStack _stktoremove = new ItemStack(JujutsuKaisenGt2ModItems.ROUND_DEER_ITEM.get());
				_player.m_150109_().m_36022_(stack -> _stktoremove.m_41720_() == stack.m_41720_(), 999, _player.f_36095_.m_39730_());
			}
			// All three totality effects are removed no matter which one was active.
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(JujutsuKaisenGt2ModMobEffects.ROUND_DEER_TOTALITY.get());
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(JujutsuKaisenGt2ModMobEffects.GREAT_SERPENT_TOTALITY.get());
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(JujutsuKaisenGt2ModMobEffects.PIERCING_OX_TOTALITY.get());
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					// The server broadcasts the sound with a null player, and a client plays it
					// only locally. Neither happens for a world that is not a Level.
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.extinguish_fire")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.extinguish_fire")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			// Stored as a double under "skill" before the effect starts, on both client and
			// server.
			entity.getPersistentData().m_128347_("skill", 604);
			if (entity instanceof LivingEntity _livingEntity) {
				// A duration of -1 is Minecraft's infinite duration. The amplifier stays at the
				// current one, or 0 if the effect is absent. The effect is added only on the
				// server and is hidden.
				if (!_livingEntity.m_9236_().m_5776_())
					_livingEntity.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get(), -1,
							(int) (((entity instanceof LivingEntity _livEnt4 && _livEnt4.m_21023_(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get())) ? _livEnt4
									.m_21124_(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get()).m_19564_() : 0) + 0),
							false, false));
			}
		}
	}
}
