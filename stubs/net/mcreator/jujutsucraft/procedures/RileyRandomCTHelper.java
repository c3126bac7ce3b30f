// Stand-in for the base mod's RileyRandomCTHelper: rolls a technique id from IDS and sets it, runs a command as an entity, removes items by id.
package net.mcreator.jujutsucraft.procedures;

import java.util.concurrent.ThreadLocalRandom;

import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class RileyRandomCTHelper {
	/** The ids a roll draws from, one entry each; callers may put another array here. */
	public static int[] IDS = {1, 2, 21, 16, 6, 5, 26, 20, 9, 38, 24, -1, 4, 19, 12, 8, 7, 13, 44, 33, 23, 15, 14, 3, 34, 27, 29, 31};

	/** Draws an id from IDS and makes it the entity's technique (-1: Heavenly Restriction, no technique and the physical gift). */
	public static void roll(LevelAccessor world, Entity entity) {
		if (entity == null || IDS.length == 0)
			return;
		int id = IDS[ThreadLocalRandom.current().nextInt(IDS.length)];
		String name = nameFor(id);
		JujutsucraftModVariables.PlayerVariables vars = entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables());
		vars.PlayerCurseTechnique = id;
		vars.PlayerCurseTechnique2 = id == -1 ? -1 : 0;
		vars.PhysicalAttack = id == -1;
		vars.noChangeTechnique = true;
		vars.PlayerSelectCurseTechniqueName = name;
		vars.syncPlayerVariables(entity);
		// The add-on's roll screen reads the rolled name back from its own CursedTechniqueName; the base
		// mod does not link against the add-on, so it reaches that field by name.
		try {
			Class<?> holder = Class.forName("net.mcreator.jujutsukaisengt.network.JujutsuKaisenGt2ModVariables");
			Object cap = holder.getField("PLAYER_VARIABLES_CAPABILITY").get(null);
			Object gt = entity.getCapability((net.minecraftforge.common.capabilities.Capability<?>) cap, null).orElse(null);
			if (gt != null) {
				gt.getClass().getField("CursedTechniqueName").set(gt, name);
				gt.getClass().getMethod("syncPlayerVariables", Entity.class).invoke(gt, entity);
			}
		} catch (ReflectiveOperationException ignored) {
		}
	}

	static String nameFor(int id) {
		return switch (id) {
			case -1 -> "Heavenly Restriction";
			case 1 -> "Shrine";
			case 2 -> "Limitless";
			case 3 -> "Cursed Speech";
			case 4 -> "Disaster Flame";
			case 5 -> "Copy";
			case 6 -> "Ten Shadows";
			case 7 -> "Lightning Discharge";
			case 8 -> "Disaster Tides";
			case 9 -> "Star Rage";
			case 12 -> "Granite Blast";
			case 13 -> "Ratio";
			case 14 -> "Disaster Plants";
			case 15 -> "Idle Transfiguration";
			case 16 -> "Adaptation";
			case 19 -> "Projection Sorcery";
			case 20 -> "Boogie Woogie";
			case 21 -> "Yuji Itadori";
			case 23 -> "Kurourushi";
			case 24 -> "Ice Formation";
			case 26 -> "Ogi Zenin";
			case 27 -> "Deadly Sentencing";
			case 29 -> "Idle Death Gamble";
			case 31 -> "Kusakabe";
			case 33 -> "Cursed Corpse";
			case 34 -> "Straw Doll";
			case 44 -> "Contractual Re-Creation";
			default -> "Sky Manipulation";
		};
	}

	/** Runs a command as the entity, at its position, with permission 4 and no feedback, on the server side only. */
	public static void runCommand(Object entity, String command) {
		if (!(entity instanceof Entity e) || !(e.m_9236_() instanceof ServerLevel level))
			return;
		level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, e.m_20182_(), e.m_20155_(), level, 4, e.m_7755_().getString(), e.m_5446_(), level.m_7654_(), e), command);
	}

	/** Removes every stack of the item with this registry id from the player's inventory. */
	public static void forceRemoveItemByRegistryName(Entity entity, String id) {
		Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(id));
		if (item != null && entity instanceof Player player)
			player.m_150109_().m_36022_(s -> s.m_150930_(item), -1, player.m_150109_());
	}
}
