// Stand-in for Forge's BuildCreativeModeTabContentsEvent: fired on each mod bus once per creative tab;
// what a mod accepts is added to that tab (the same stack twice is refused, as Forge does).
package net.minecraftforge.event;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.Event;

public class BuildCreativeModeTabContentsEvent extends Event implements CreativeModeTab.Output {
	private final CreativeModeTab tab;

	public BuildCreativeModeTabContentsEvent(CreativeModeTab tab) {
		this.tab = tab;
	}

	public ResourceKey<CreativeModeTab> getTabKey() {
		return tab.key();
	}

	@Override
	public void m_246342_(ItemStack stack) {
		for (ItemStack s : tab.m_261235_())
			if (ItemStack.m_150942_(s, stack))
				throw new IllegalStateException("Accidentally adding the same item stack twice " + stack + " to a Creative Mode Tab: " + tab.key().location());
		tab.m_261235_().add(stack);
	}
}
