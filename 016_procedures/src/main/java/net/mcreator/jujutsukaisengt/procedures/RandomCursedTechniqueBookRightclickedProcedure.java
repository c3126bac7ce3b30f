/*
 * Gives the entity a new random technique id when the book is used, after setting its former curse
 * power to 200, and syncs the player variables after each change. Then one book is removed from a
 * player's inventory. The id is drawn by weighted sampling: the weights of all list entries are
 * summed, and the list is walked, subtracting weights until the random point drops below zero.
 */
package net.mcreator.jujutsukaisengt.procedures;

import java.util.concurrent.ThreadLocalRandom;

import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class RandomCursedTechniqueBookRightclickedProcedure {
	/**
	 * Each entry is weighed on its own, so an id listed twice is picked with twice its weight.
	 */
	private static final int[] ALLOWED_IDS = {
			1, 2, 3, 4, 5, 6, 7, 8, 9, 10,
			11, 12, 13, 14, 19, 21, 22, 24, 26, 28,
			30, 31, 32, 33, 34, 35, 36, 37, 38, 40,
			41, 42, 43, 20,
			-1,
			13, 14, 19,
			16, 17
	};

	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;

		entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			JujutsucraftModVariables.PlayerVariables vars = (JujutsucraftModVariables.PlayerVariables) capability;
			vars.PlayerCursePowerFormer = 200.0;
			vars.syncPlayerVariables(entity);
		});

		// Rolled once, before the capability callback, so the lambda captures a fixed value.
		int newTechniqueId = rollTechniqueId();

		entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			JujutsucraftModVariables.PlayerVariables vars = (JujutsucraftModVariables.PlayerVariables) capability;
			vars.PlayerCurseTechnique = newTechniqueId;
			vars.syncPlayerVariables(entity);
		});

		if (entity instanceof Player player) {
			ItemStack target = new ItemStack(JujutsuKaisenGt2ModItems.RANDOM_CURSED_TECHNIQUE_BOOK.get());
			Inventory playerInventory = player.m_150109_();
			if (playerInventory != null && player.f_36095_ != null) {
				// Removes one book from the inventory
				playerInventory.m_36022_(stack -> target.m_41720_() == stack.m_41720_(), 1, player.f_36095_.m_39730_());
			}
		}
	}

	private static int rollTechniqueId() {
		double totalWeight = 0.0D;
		for (int id : ALLOWED_IDS) {
			totalWeight += weightFor(id);
		}
		// Example: 38 entries of weight 1, plus ids 1 and 2 at about 0.667 each, give a total of
		// about 39.33; the point falls in [0, total).
		double randomPoint = ThreadLocalRandom.current().nextDouble(totalWeight);
		for (int id : ALLOWED_IDS) {
			randomPoint -= weightFor(id);
			// A point of 0.5 returns id 1 at once, because 0.5 minus 0.667 is already negative.
			if (randomPoint < 0.0D)
				return id;
		}
		// Reached only if rounding leaves the point at or above zero after every subtraction.
		return ALLOWED_IDS[ALLOWED_IDS.length - 1];
	}

	private static double weightFor(int id) {
		// 1 and 2 are rolled at two thirds of the normal weight
		return (id == 1 || id == 2) ? (1.0D / 1.5D) : 1.0D;
	}
}
