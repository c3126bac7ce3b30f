/*
 * Lets a player with curse technique 6 mount a summoned creature they own by right-clicking it.
 * The creature must carry the forge:ten_shadows_technique entity tag, must not be either of two
 * excluded types, and its OWNER_UUID persistent string must equal the player's UUID string.
 */
package net.mcreator.jujutsukaisengt.procedures;

import javax.annotation.Nullable;

import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class IfRightClickTotalityDogProcedure {
	@SubscribeEvent
	public static void onRightClickEntity(PlayerInteractEvent.EntityInteract event) {
		// The interact event fires once per hand; events whose hand differs from the player's
		// used-item hand are skipped, so normally only one of them goes on.
		if (event.getHand() != event.getEntity().getUsedItemHand())
			return;
		execute(event, event.getTarget(), event.getEntity());
	}

	public static void execute(Entity entity, Entity sourceentity) {
		execute(null, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		if ((sourceentity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique == 6
				&& !(ForgeRegistries.ENTITY_TYPES.getKey((entity.getType())).toString().equals("jujutsucraft:great_serpent"))
				&& !(ForgeRegistries.ENTITY_TYPES.getKey((entity.getType())).toString().equals("jujutsucraft:rabbit_escape")) && (entity.getType()).is(TagKey.create(Registries.ENTITY_TYPE, new ResourceLocation("forge:ten_shadows_technique")))
				&& ((entity.getPersistentData().getString("OWNER_UUID")).equals(sourceentity.getStringUUID()))) {
			// The clicking player becomes the rider and the clicked creature the mount.
			sourceentity.startRiding(entity);
		}
	}
}
