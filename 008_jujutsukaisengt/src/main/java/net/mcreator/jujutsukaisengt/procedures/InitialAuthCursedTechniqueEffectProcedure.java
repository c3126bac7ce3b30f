/*
 * Keeps the jujutsucraft technique number in step with one of two technique attributes, working at
 * the end of each player tick. A change is spotted by comparing the persistent OldTech number with
 * the capability's PlayerCurseTechnique. When they differ, the new number is stored as NewTech at
 * once, and OldTech catches up one tick later through queued server work. CursedTechniqueSwitch
 * picks the attribute: 1 uses CURSEDTECHNIQUE1, 0 uses CURSEDTECHNIQUE0, and any other value
 * leaves both alone. While a change is pending, the attribute base takes NewTech. Whenever the
 * attribute's value differs from the capability, the capability is overwritten and synced.
 */
package net.mcreator.jujutsukaisengt.procedures;

import javax.annotation.Nullable;

import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsukaisengt.JujutsuKaisenGt2Mod;
import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModAttributes;
import net.mcreator.jujutsukaisengt.network.JujutsuKaisenGt2ModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Registers the static handler on the Forge event bus; it does not check the logical side.
 */
@Mod.EventBusSubscriber
public class InitialAuthCursedTechniqueEffectProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Only the END phase is handled, so the work runs once per tick rather than twice.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_(), event.player);
		}
	}

	/**
	 * Entry point for callers without an event; the null event is never read by the private
	 * overload.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	/**
	 * A null entity returns before any lookup, and the LivingEntity casts below assume a living
	 * entity, as players are.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// A missing OldTech reads as 0, so a first tick with a non-zero technique counts as a
		// change; with OldTech 5 and technique 7 this block runs.
		if (entity.getPersistentData().m_128459_("OldTech") != (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique) {
			{
				final String _tagName = "NewTech";
				// NewTech keeps the number seen on this tick so the attribute branches below can
				// read it back.
				final double _tagValue = (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique;
				entity.getPersistentData().m_128347_(_tagName, _tagValue);
			}
			// OldTech is written one tick later, which keeps the change visible to the checks
			// below for this tick; once written, the numbers match until the technique changes
			// again.
			JujutsuKaisenGt2Mod.queueServerWork(1, () -> {
				{
					final String _tagName = "OldTech";
					final double _tagValue = (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique;
					entity.getPersistentData().m_128347_(_tagName, _tagValue);
				}
			});
		}
		if ((entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).CursedTechniqueSwitch == 1) {
			// While a change is pending, the attribute base takes NewTech, so with OldTech 5 and
			// technique 7 the base becomes 7.
			if (entity.getPersistentData().m_128459_("OldTech") != (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique) {
				((LivingEntity) entity).m_21051_(JujutsuKaisenGt2ModAttributes.CURSEDTECHNIQUE1.get())
						.m_22100_(entity.getPersistentData().m_128459_("NewTech"));
			}
			// The attribute's value, modifiers included, wins over the capability: if it reads 9
			// while the technique is 7, the capability is set to 9 and syncPlayerVariables is
			// called.
			if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique != ((LivingEntity) entity).m_21051_(JujutsuKaisenGt2ModAttributes.CURSEDTECHNIQUE1.get()).m_22115_()) {
				{
					double _setval = ((LivingEntity) entity).m_21051_(JujutsuKaisenGt2ModAttributes.CURSEDTECHNIQUE1.get()).m_22115_();
					entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.PlayerCurseTechnique = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		} else if ((entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).CursedTechniqueSwitch == 0) {
			// Same pending-change step as the switch-1 branch, aimed at CURSEDTECHNIQUE0.
			if (entity.getPersistentData().m_128459_("OldTech") != (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique) {
				((LivingEntity) entity).m_21051_(JujutsuKaisenGt2ModAttributes.CURSEDTECHNIQUE0.get())
						.m_22100_(entity.getPersistentData().m_128459_("NewTech"));
			}
			// Same write-back as above, taken from CURSEDTECHNIQUE0's value.
			if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique != ((LivingEntity) entity).m_21051_(JujutsuKaisenGt2ModAttributes.CURSEDTECHNIQUE0.get()).m_22115_()) {
				{
					double _setval = ((LivingEntity) entity).m_21051_(JujutsuKaisenGt2ModAttributes.CURSEDTECHNIQUE0.get()).m_22115_();
					entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.PlayerCurseTechnique = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
