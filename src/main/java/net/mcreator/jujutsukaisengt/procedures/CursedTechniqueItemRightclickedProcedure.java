/*
 * Handles a main-hand right click with the copied-technique item. It first gates on the item's
 * enchantment, the player's technique value and the stack being in the main hand, then either
 * saves or uses a copied move. Sneaking writes the currently selected move into the stack's tag
 * and renames the stack. A plain click requires a saved skill and passes the world, player
 * position, player and stack to the copied-technique procedure. Both successful paths end by
 * swinging the hand, and each refusal after the enchantment check sends a chat message instead.
 */
package net.mcreator.jujutsukaisengt.procedures;

import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsucraft.procedures.CopiedCursedTechniqueRightclickedProcedurX;
import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModEnchantments;
import net.mcreator.jujutsukaisengt.network.JujutsuKaisenGt2ModVariables;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class CursedTechniqueItemRightclickedProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null || itemstack == null)
			return;

		// A stack without this enchantment, at level 0, is ignored with no message.
		if (itemstack.getEnchantmentLevel(JujutsuKaisenGt2ModEnchantments.CURSED_TECHNIQUE_NAME.get()) < 1)
			return;

		// When the capability is absent a fresh default object is read instead, and nothing here
		// writes it back.
		JujutsucraftModVariables.PlayerVariables curse = (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null))
				.orElse(new JujutsucraftModVariables.PlayerVariables());

		// Only Yuta may use/save copied Cursed Technique Items.
		if (curse.PlayerCurseTechnique != 5.0) {
			sendMessage(entity, "Only Yuta can use copied Extraction techniques.");
			return;
		}

		// Saving and using both require the item in the main hand.
		if (!isMainHandStack(entity, itemstack)) {
			sendMessage(entity, "Put the copied Extraction item in your main hand to save/use it.");
			return;
		}

		// Fetched before branching because the save path writes into it and the use path reads
		// skill from it.
		CompoundTag tag = itemstack.m_41784_();

		if (entity.m_6144_()) {
			// Save the currently selected copied move into the Yuta copy extraction item.
			JujutsuKaisenGt2ModVariables.PlayerVariables gt = (entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null))
					.orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables());

			// Technique source, in priority order: this mod's second technique when allowed and
			// positive, then the other mod's second technique when flagged and positive, else the
			// main technique, which the check above has already fixed at 5.
			double curseTechnique = 0.0;
			if (gt.SecondAllowed && gt.SecondTechnique > 0.0) {
				curseTechnique = gt.SecondTechnique;
			} else if (curse.SecondTechnique && curse.PlayerCurseTechnique2 > 0.0) {
				curseTechnique = curse.PlayerCurseTechnique2;
			} else {
				curseTechnique = curse.PlayerCurseTechnique;
			}
			double selectedSkill = curse.PlayerSelectCurseTechnique;

			if (curseTechnique <= 0.0 || selectedSkill <= 0.0) {
				sendMessage(entity, "No copied move is selected.");
				return;
			}

			// Packs technique and move into one number as technique × 100 + move: technique 6.0
			// with move 3 stores 603, and the fallback technique 5 with move 12 stores 512. Floor
			// drops any fraction of the technique, while a fractional move is kept.
			double encodedSkill = Math.floor(curseTechnique) * 100.0 + selectedSkill;
			tag.m_128347_("skill", encodedSkill);
			tag.m_128347_("Select1", selectedSkill);
			tag.m_128359_("Select2", safe(curse.PlayerSelectCurseTechniqueName));
			// Both usage flags are reset, so a freshly saved stack starts unused.
			tag.m_128379_("Used", false);
			tag.m_128379_("used_item", false);

			String techniqueName = safe(gt.CursedTechniqueName);
			if (techniqueName.isEmpty())
				techniqueName = "Copy";
			String moveName = safe(curse.PlayerSelectCurseTechniqueName);
			// Without a move name the label uses the number, so move 3 with no names at all gives
			// "Copy <Skill 3>".
			if (moveName.isEmpty())
				moveName = "Skill " + trimNumber(selectedSkill);
			itemstack.m_41714_(Component.m_237113_(techniqueName + " <" + moveName + ">"));

			sendMessage(entity, "Saved copied move: " + moveName);
			swingHeldHand(entity, itemstack);
			return;
		}

		// Normal right click: use only the copied technique currently saved in this item.
		if (tag.m_128459_("skill") <= 0.0) {
			sendMessage(entity, "No copied move stored. Sneak-right-click while the copied move is selected first.");
			return;
		}

		CopiedCursedTechniqueRightclickedProcedurX.execute(world, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity, itemstack);
		swingHeldHand(entity, itemstack);
	}

	private static void sendMessage(Entity entity, String message) {
		// Messages go only to players and only when the world is not client-side.
		if (entity instanceof Player player && !player.m_9236_().m_5776_())
			player.m_5661_(Component.m_237113_(message), false);
	}

	/**
	 * Compares by identity, so only this exact stack instance counts as being in the main hand.
	 */
	private static boolean isMainHandStack(Entity entity, ItemStack itemstack) {
		if (!(entity instanceof LivingEntity living))
			return false;
		return living.m_21205_() == itemstack;
	}

	/**
	 * Unlike the main-hand check, this compares item types, so another stack of the same item is
	 * still matched; the main hand is tried first.
	 */
	private static void swingHeldHand(Entity entity, ItemStack itemstack) {
		if (!(entity instanceof LivingEntity living))
			return;

		// Swing whichever hand holds this item for visual feedback.
		if (living.m_21205_().m_41720_() == itemstack.m_41720_())
			living.m_21011_(InteractionHand.MAIN_HAND, true);
		else if (living.m_21206_().m_41720_() == itemstack.m_41720_())
			living.m_21011_(InteractionHand.OFF_HAND, true);
	}

	private static String safe(String value) {
		return value == null ? "" : value;
	}

	private static String trimNumber(double value) {
		// Whole values print without a decimal point: 3.0 gives "3", while 2.5 stays "2.5".
		if (value == Math.rint(value))
			return Long.toString((long) value);
		return Double.toString(value);
	}
}
