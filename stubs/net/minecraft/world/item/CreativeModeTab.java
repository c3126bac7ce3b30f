// Stand-in for Minecraft's CreativeModeTab: a tab of the creative inventory with the items it shows.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.ItemLike;

public class CreativeModeTab {
	private final ResourceKey<CreativeModeTab> key;
	private final List<ItemStack> displayItems = new ArrayList<>();

	public CreativeModeTab(ResourceKey<CreativeModeTab> key) {
		this.key = key;
	}

	public ResourceKey<CreativeModeTab> key() {
		return key;
	}

	/**
	 * Nothing fills this list, unlike the game's built display items.
	 */
	public List<ItemStack> m_261235_() {
		return displayItems;
	}

	public interface Output {
		void m_246342_(ItemStack stack);

		default void m_246326_(ItemLike item) {
			m_246342_(new ItemStack(item));
		}
	}
}
