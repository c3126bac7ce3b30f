/*
 * Rewrites the first tooltip lines of three items from another mod, and of any item tagged
 * forge:blindfold, replacing a line only when its text differs from the wanted one. The three
 * items are picked out by their registry name string.
 */
package net.mcreator.jujutsukaisengt.procedures;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class HitenFixProcedure {
	/**
	 * Runs on the client only and edits the event's tooltip list in place.
	 */
	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public static void onItemTooltip(ItemTooltipEvent event) {
		execute(event, event.getItemStack(), event.getToolTip());
	}

	public static void execute(ItemStack itemstack, List<Component> tooltip) {
		execute(null, itemstack, tooltip);
	}

	private static void execute(@Nullable Event event, ItemStack itemstack, List<Component> tooltip) {
		if (tooltip == null)
			return;
		if ((ForgeRegistries.ITEMS.getKey((itemstack.getItem()))).toString().equals("jujutsucraft:hiten")) {
			// Each check removes the line at that index and inserts the wanted text at the same
			// index, so the list length is unchanged and later indexes still point at the same
			// rows.
			if (!tooltip.get(0).getString().equals("Soaring Heaven")) {
				tooltip.remove(0);
				tooltip.add(0, Component.literal("§dSoaring Heaven"));
			}
			if (!tooltip.get(1).getString().equals("Special Grade Cursed Tool")) {
				tooltip.remove(1);
				tooltip.add(1, Component.literal("Special Grade Cursed Tool"));
			}
			if (!tooltip.get(2).getString().equals("[Ability] Double-Jump")) {
				tooltip.remove(2);
				tooltip.add(2, Component.literal("[Ability] Double-Jump"));
			}
		}
		if ((ForgeRegistries.ITEMS.getKey((itemstack.getItem()))).toString().equals("jujutsucraft:sukuna_body_chestplate")
				|| (ForgeRegistries.ITEMS.getKey((itemstack.getItem()))).toString().equals("jujutsucraft:cape_sukuna_chestplate")) {
			if (!tooltip.get(0).getString().equals("Unique Body Structure")) {
				tooltip.remove(0);
				tooltip.add(0, Component.literal("Unique Body Structure"));
			}
			if (!tooltip.get(1).getString().equals("[Ability] Multiple Curse Energy Vast")) {
				tooltip.remove(1);
				tooltip.add(1, Component.literal("[Ability] Multiple Curse Energy Vast"));
			}
		}
		// The warning must be the second line: with only one line nothing is removed and the
		// warning is added as line two; otherwise the current second line is replaced.
		if (itemstack.is(ItemTags.create(new ResourceLocation("forge:blindfold"))) && (tooltip.size() < 2 || !tooltip.get(1).getString().equals("§4Reduce Six Eyes Efficiency"))) {
			if (tooltip.size() > 1)
				tooltip.remove(1);
			tooltip.add(1, Component.literal("§4Reduce Six Eyes Efficiency"));
		}
	}
}
