/*
 * Reacts to one entity hurting another, keyed on the item in the attacker's main hand. A held
 * black rope drains 10 curse power from the target, and an inverted spear of heaven deals extra
 * curse damage to targets tagged forge:not_living. Both are skipped while the item is on the
 * attacker's cooldown or while the attacker's SkillGT tag reads "Ability", and each costs
 * durability and starts a cooldown. Separately, a held item with the grievous wounds enchantment
 * marks the target with the matching effect. SkillGT is the string the attack procedures below
 * write before a hit.
 */
package net.mcreator.jujutsukaisengt.procedures;

import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModEnchantments;
import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class BeforeEntityIsHurt2Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		// Both entities are needed: the weapon comes from the attacker and every effect lands on
		// the target.
		if (entity == null || sourceentity == null)
			return;
		double Grow = 0;
		double TrackZ = 0;
		double TrackY = 0;
		double TrackX = 0;
		double TargetCount = 0;
		AttributeModifier Shred = null;
		if ((ForgeRegistries.ITEMS.getKey((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_()))
				.toString().equals("jujutsucraft:black_rope")) {
			// The empty branch is the skip case; a non-player attacker has no cooldown check, so
			// for it only SkillGT set to "Ability" can block the rope.
			if ((sourceentity instanceof Player
					? (((Player) sourceentity).m_36335_()
							.m_41519_((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_()))
					: false) || "Ability".equals(sourceentity.getPersistentData().m_128461_("SkillGT"))) {
			} else {
				{
					// The value is read through a default PlayerVariables when the target has no
					// capability, but ifPresent writes only when it exists, so such targets lose
					// nothing. There is no lower bound: 5 curse power becomes -5.
					double _setval = (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePower - 10;
					entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.PlayerCursePower = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				ItemStack bc_item = (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_);
				// hurt returns true when the 5 durability loss breaks the stack; shrinking by one
				// and resetting damage then removes that item.
				if (bc_item.m_220157_(5, RandomSource.m_216327_(), null)) {
					bc_item.m_41774_(1);
					bc_item.m_41721_(0);
				}
				// 20 ticks, one second at the normal tick rate, before the rope can drain again.
				if (sourceentity instanceof Player _player)
					_player.m_36335_().m_41524_((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_(),
							20);
			}
		} else if ((ForgeRegistries.ITEMS.getKey((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_()))
				.toString().equals("jujutsucraft:inverted_spear_of_heaven")) {
			if (!(sourceentity instanceof Player
					? (((Player) sourceentity).m_36335_()
							.m_41519_((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_()))
					: false) && !("Ability".equals(sourceentity.getPersistentData().m_128461_("SkillGT")))) {
				// Only entities whose type carries this tag take the extra hit; others get no
				// damage, sound, wear or cooldown.
				if (entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("forge:not_living")))) {
					// Damage equals the CursePower number in the held stack's NBT; with no such
					// key getDouble gives 0, yet the sound, wear and cooldown below still follow.
					entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_)
									.m_246971_(ResourceKey
											.m_135785_(Registries.f_268580_,
													new ResourceLocation("jujutsucraft:damage_curse")))),
							(float) (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_()
									.m_128459_("CursePower"));
					if (world instanceof Level _level) {
						// The server broadcasts the anvil sound to nearby players, while on the
						// client it is played locally only.
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("block.anvil.hit"))),
									SoundSource.PLAYERS, 1, 1);
						} else {
							_level.m_7785_(x, y, z,
									(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("block.anvil.hit"))),
									SoundSource.PLAYERS, 1, 1, false);
						}
					}
					ItemStack bc_item = (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_);
					// Spear hits cost 2 durability, against 5 for the rope, and set a 10-tick
					// cooldown.
					if (bc_item.m_220157_(2, RandomSource.m_216327_(), null)) {
						bc_item.m_41774_(1);
						bc_item.m_41721_(0);
					}
					if (sourceentity instanceof Player _player)
						_player.m_36335_().m_41524_((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_(),
								10);
				}
			}
		}
		// This check runs on every hit, whatever the held item, and is not gated by cooldown or
		// SkillGT.
		if (0 != EnchantmentHelper.m_44843_(JujutsuKaisenGt2ModEnchantments.GRIEVOUS_WOUNDS.get(),
				(sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_))) {
			// An active effect is not refreshed, so its 40-tick timer must run out before a new
			// hit can reapply it. The amplifier is the enchantment level itself, so level 1 gives
			// amplifier 1, shown as level II.
			if (!((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(JujutsuKaisenGt2ModMobEffects.GRIEVOUS_WOUNDS_EFFECT.get())))) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(JujutsuKaisenGt2ModMobEffects.GRIEVOUS_WOUNDS_EFFECT.get(), 40,
							(sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
									.getEnchantmentLevel(JujutsuKaisenGt2ModEnchantments.GRIEVOUS_WOUNDS.get()),
							false, true));
			}
		}
	}
}
