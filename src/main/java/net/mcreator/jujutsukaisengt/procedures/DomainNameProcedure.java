/*
 * After each END-phase player tick, rewrites the player's selected technique name into a numbered
 * domain name, unless the GT_DOMAIN_PLAYER_NAME game rule is on. It acts only when the selected
 * technique index is 20 and at least one of the two technique numbers is at most 100. The current
 * name must also be exactly "Domain Expansion" or "領域展開". The ChangeTechnique flag from the mod's
 * own capability picks whether the first or second technique number forms the translation key. The
 * result is written into the jujutsucraft capability and synced.
 */
package net.mcreator.jujutsukaisengt.procedures;

import javax.annotation.Nullable;

import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModGameRules;
import net.mcreator.jujutsukaisengt.network.JujutsuKaisenGt2ModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class DomainNameProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_(), event.player);
		}
	}

	/**
	 * Entry point for callers without an event; the event argument is never read.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The rule works inverted: while it is true, names are left untouched.
		if (!world.m_6106_().m_5470_().m_46207_(JujutsuKaisenGt2ModGameRules.GT_DOMAIN_PLAYER_NAME)) {
			// A missing capability yields a default PlayerVariables here, so the checks read its
			// defaults instead of failing.
			if (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new JujutsucraftModVariables.PlayerVariables()).PlayerSelectCurseTechnique == 20
					&& (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new JujutsucraftModVariables.PlayerVariables()).PlayerCurseTechnique <= 100
							|| entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new JujutsucraftModVariables.PlayerVariables()).PlayerCurseTechnique2 <= 100)) {
				// Exact match only. After a rewrite the name equals neither literal, so later
				// ticks skip it until it is set back to one of them.
				if (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JujutsucraftModVariables.PlayerVariables()).PlayerSelectCurseTechniqueName
						.equals(("Domain Expansion"))) {
					// ChangeTechnique false selects PlayerCurseTechnique; true selects
					// PlayerCurseTechnique2.
					if (!entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables()).ChangeTechnique)
						entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							// Math.round turns the double into a long, so 6.0 gives the key
							// jujutsugt.domain6 rather than jujutsugt.domain6.0. getString
							// resolves the translatable text into a plain string.
							capability.PlayerSelectCurseTechniqueName = (Component.m_237115_(
									"jujutsugt.domain"
											+ (Math.round(entity
													.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new JujutsucraftModVariables.PlayerVariables()).PlayerCurseTechnique))))
									.getString();
							capability.syncPlayerVariables(entity);
						});
					else
						entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							// Same key building as above, fed by PlayerCurseTechnique2, e.g. 12.0
							// gives jujutsugt.domain12.
							capability.PlayerSelectCurseTechniqueName = (Component.m_237115_(
									"jujutsugt.domain"
											+ (Math.round(entity
													.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new JujutsucraftModVariables.PlayerVariables()).PlayerCurseTechnique2))))
									.getString();
							capability.syncPlayerVariables(entity);
						});
				} else if (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JujutsucraftModVariables.PlayerVariables()).PlayerSelectCurseTechniqueName
						.equals(("領域展開"))) {
					// Same technique selection as the English branch, but the stored name keeps
					// the 領域展開 prefix.
					if (!entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables()).ChangeTechnique)
						entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							// Example: PlayerCurseTechnique 6.0 stores 領域展開, a space, then the
							// resolved text of jujutsugt.domain6.
							capability.PlayerSelectCurseTechniqueName = ("領域展開 " + (Component.m_237115_(
									"jujutsugt.domain"
											+ (Math.round(entity
													.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new JujutsucraftModVariables.PlayerVariables()).PlayerCurseTechnique))))
									.getString());
							capability.syncPlayerVariables(entity);
						});
					else
						entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.PlayerSelectCurseTechniqueName = ("領域展開 " + (Component.m_237115_(
									"jujutsugt.domain"
											+ (Math.round(entity
													.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new JujutsucraftModVariables.PlayerVariables()).PlayerCurseTechnique2))))
									.getString());
							capability.syncPlayerVariables(entity);
						});
				}
			}
		}
	}
}
