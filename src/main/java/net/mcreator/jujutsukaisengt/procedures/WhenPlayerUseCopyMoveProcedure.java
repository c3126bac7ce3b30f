/*
 * Each player tick, this checks players whose PlayerCurseTechnique is 5 while GT_COPY_ORIGINAL is
 * on. Holding the copied_cursed_technique item, matched by registry key, under the COPY effect
 * sets SecondTechnique and syncs the capability. If GT_COPY_LIMIT is also on and CURSED_TECHNIQUE
 * is present, the held stack gets a Used tag and the item gets a 20 entry in m_36335_.
 */
package net.mcreator.jujutsukaisengt.procedures;

import javax.annotation.Nullable;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModGameRules;
import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModMobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class WhenPlayerUseCopyMoveProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// The event fires in both phases, so filtering on END gives one pass per tick.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_(), event.player);
		}
	}

	/**
	 * This entry point is for callers that have no event. It passes null, which the private method
	 * never reads.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// A missing capability falls back to a fresh PlayerVariables, so the technique check then
		// reads that default's value.
		if (((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique == 5) && world.m_6106_().m_5470_().m_46207_(JujutsuKaisenGt2ModGameRules.GT_COPY_ORIGINAL)) {
			ItemStack itemstack = ItemStack.f_41583_;
			itemstack = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_);
			// SecondTechnique is only ever set to true here. Nothing in this method resets it.
			if (ForgeRegistries.ITEMS.getKey(itemstack.m_41720_()).toString().equals("jujutsucraft:copied_cursed_technique") && ((entity instanceof LivingEntity _livEnt11 && _livEnt11.m_21023_(JujutsuKaisenGt2ModMobEffects.COPY.get())))) {
				entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SecondTechnique = true;
					capability.syncPlayerVariables(entity);
				});
			}
			// This branch sits inside the technique-5 and GT_COPY_ORIGINAL check, so GT_COPY_LIMIT
			// has no effect on its own.
			if (world.m_6106_().m_5470_().m_46207_(JujutsuKaisenGt2ModGameRules.GT_COPY_LIMIT))
				if ((ForgeRegistries.ITEMS.getKey(itemstack.m_41720_()).toString().equals("jujutsucraft:copied_cursed_technique"))
						&& (((entity instanceof LivingEntity _livEnt22 && _livEnt22.m_21023_(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get()))) && ((entity instanceof LivingEntity _livEnt23 && _livEnt23.m_21023_(JujutsuKaisenGt2ModMobEffects.COPY.get()))))) {
					if (entity instanceof Player _player) {
						// Until m_41519_ stops reporting the item, later ticks skip writing the
						// tag and the 20 entry again.
						if (!_player.m_36335_().m_41519_(itemstack.m_41720_())) {
							itemstack.m_41784_().m_128379_("Used", true);
							(_player).m_36335_().m_41524_(itemstack.m_41720_(), 20);
						}
					}
				}
		}
	}
}
