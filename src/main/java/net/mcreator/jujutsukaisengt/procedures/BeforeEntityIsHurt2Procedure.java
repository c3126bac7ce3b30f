/*
 * Applies on-hit extras chosen by the registry id of the attacker's main-hand item, then a
 * separate enchantment check on that same item. At most one of four weapon branches runs; each
 * requires the item not to be on the attacking player's cooldown and a SkillGT condition, then
 * applies its effect, spends durability and starts a cooldown. Non-living attackers read the empty
 * stack, whose id matches none of the weapons. The caller supplies the hit position used for sound
 * and particles.
 */
package net.mcreator.jujutsukaisengt.procedures;

import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModEnchantments;
import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class BeforeEntityIsHurt2Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		if (ForgeRegistries.ITEMS.getKey((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_()).toString().equals("jujutsucraft:split_soul_katana")) {
			// All five conditions must hold: no cooldown, SkillGT is Attack, the attacker is a
			// server player who has completed the soul_observation advancement, the victim's
			// string UUID equals GetTargetUID stored on the katana's own tag, and cnt6 is at least
			// 4.
			if (!(sourceentity instanceof Player _plr ? _plr.m_36335_().m_41519_((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_()) : false)
					&& "Attack".equals(sourceentity.getPersistentData().m_128461_("SkillGT"))
					&& (sourceentity instanceof ServerPlayer _serverPlayer && _serverPlayer.m_9236_() instanceof ServerLevel
							&& _serverPlayer.m_8960_().m_135996_(_serverPlayer.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsu_kaisen_gt_2:soul_observation"))).m_8193_())
					&& (entity.m_20149_().equals((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128461_("GetTargetUID"))) && sourceentity.getPersistentData().m_128459_("cnt6") >= 4) {
				if (world instanceof Level) {
					// The server broadcasts the sound to nearby players; a client-side call only
					// plays it locally.
					if (!world.m_5776_()) {
						((Level) world).m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.HOSTILE, 20, 0.1f);
					} else {
						((Level) world).m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.HOSTILE, 20, 0.1f, false);
					}
				}
				if (world instanceof ServerLevel) {
					((ServerLevel) world).m_8767_(ParticleTypes.f_123747_, x, (y + 1.5), z, 1, 0, 0, 0, 0.5);
				}
				// Wounds the victim for 100 ticks at amplifier 0; the enchantment check at the end
				// then finds the effect present and leaves it unchanged.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(JujutsuKaisenGt2ModMobEffects.GRIEVOUS_WOUNDS_EFFECT.get(), 100, 0, false, true));
				ItemStack _is = (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_);
				// Costs 1 durability with no player to credit; if that breaks the stack it is
				// shrunk by one and its damage value reset to 0. The other branches repeat this
				// pattern with their own cost.
				if (_is.m_220157_(1, RandomSource.m_216327_(), null)) {
					_is.m_41774_(1);
					_is.m_41721_(0);
				}
				// A 100-tick cooldown, which the first condition of this branch checks on later
				// hits.
				if (sourceentity instanceof Player _player)
					_player.m_36335_().m_41524_((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_(), 100);
			}
		} else if (ForgeRegistries.ITEMS.getKey((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_()).toString().equals("jujutsucraft:black_rope")) {
			if (!(sourceentity instanceof Player _plr ? _plr.m_36335_().m_41519_((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_()) : false) && !"Ability".equals(sourceentity.getPersistentData().m_128461_("SkillGT"))) {
				// Reads the victim's curse power, using a fresh default when the capability is
				// absent, and subtracts 10 with no lower bound, so 35 becomes 25 and 5 becomes -5.
				double _setval = ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePower - 10);
				// Only entities that carry the capability are updated and synced; others are left
				// untouched.
				entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PlayerCursePower = _setval;
					capability.syncPlayerVariables(entity);
				});
				{
					ItemStack _is = (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_);
					// The rope costs 5 durability per hit and gets a 20-tick cooldown.
					if (_is.m_220157_(5, RandomSource.m_216327_(), null)) {
						_is.m_41774_(1);
						_is.m_41721_(0);
					}
				}
				if (sourceentity instanceof Player _player)
					_player.m_36335_().m_41524_((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_(), 20);
			}
		} else if ((ForgeRegistries.ITEMS.getKey((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_()).toString()).equals("jujutsucraft:inverted_spear_of_heaven")) {
			// Passes for any SkillGT other than Ability, including an empty one, but only against
			// entity types in the forge:not_living tag.
			if (!(sourceentity instanceof Player _plr ? _plr.m_36335_().m_41519_((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_()) : false) && !"Ability".equals(sourceentity.getPersistentData().m_128461_("SkillGT"))
					&& entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("forge:not_living")))) {
				// Damage equals the CursePower number stored on the spear's tag, 0 if unset; the
				// source has no causing entity attached.
				entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("jujutsucraft:damage_curse")))),
						(float) (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("CursePower"));
				if (world instanceof Level) {
					if (!world.m_5776_()) {
						((Level) world).m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.hit")), SoundSource.PLAYERS, 1, 1);
					} else {
						((Level) world).m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.hit")), SoundSource.PLAYERS, 1, 1, false);
					}
				}
				{
					ItemStack _is = (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_);
					// 2 durability, then a 10-tick cooldown.
					if (_is.m_220157_(2, RandomSource.m_216327_(), null)) {
						_is.m_41774_(1);
						_is.m_41721_(0);
					}
				}
				if (sourceentity instanceof Player _player)
					_player.m_36335_().m_41524_((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_(), 10);
			}
		} else if ((ForgeRegistries.ITEMS.getKey((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_()).toString()).equals("jujutsucraft:sword_of_extermination")) {
			if (!(sourceentity instanceof Player _plr ? _plr.m_36335_().m_41519_((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_()) : false) && "Attack".equals(sourceentity.getPersistentData().m_128461_("SkillGT"))) {
				// Only victims flagged CursedSpirit in persistent data are hit; on others the
				// sword does nothing, spends no durability and starts no cooldown.
				if (entity.getPersistentData().m_128471_("CursedSpirit")) {
					// Damage equals the amplifier of the victim's f_19600_ effect, or 0 without
					// it; amplifier 3 deals 3.
					entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("jujutsucraft:damage_curse")))),
							(entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_(MobEffects.f_19600_) ? (_livEnt2.m_21124_(MobEffects.f_19600_).m_19564_()) : 0));
					{
						ItemStack _is = (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_);
						if (_is.m_220157_(1, RandomSource.m_216327_(), null)) {
							_is.m_41774_(1);
							_is.m_41721_(0);
						}
					}
					if (sourceentity instanceof Player _player)
						_player.m_36335_().m_41524_((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_(), 10);
				}
			}
		}
		// Runs after and independently of the weapon branches, whenever the main-hand item has any
		// level of this enchantment.
		if (EnchantmentHelper.m_44843_(JujutsuKaisenGt2ModEnchantments.GRIEVOUS_WOUNDS.get(), (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) != 0) {
			// An existing wound is never refreshed, so repeated hits cannot keep extending it.
			if (!((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(JujutsuKaisenGt2ModMobEffects.GRIEVOUS_WOUNDS_EFFECT.get()) : false))) {
				if (entity instanceof LivingEntity) {
					LivingEntity _entity = (LivingEntity) entity;
					// Applies 40 ticks with amplifier equal to the enchantment level, so level 2
					// gives amplifier 2, and only on the server side.
					if (!_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(JujutsuKaisenGt2ModMobEffects.GRIEVOUS_WOUNDS_EFFECT.get(), 40,
								(sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(JujutsuKaisenGt2ModEnchantments.GRIEVOUS_WOUNDS.get()), false, true));
				}
			}
		}
	}
}
