/*
 * Adds mod items to two existing creative tabs as each tab's contents are built. Also declares a
 * deferred register for creative tabs under the mod namespace.
 */
package net.mcreator.jujutsukaisengt.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class JujutsuKaisenGt2ModTabs {
	/**
	 * Keyed on the creative tab registry. Like any deferred register, it only takes effect once
	 * attached to the mod event bus.
	 */
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "jujutsu_kaisen_gt_2");

	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		// The event fires once per tab, so each call checks which tab is being built. Any tab
		// other than the two keys compared here gets nothing from this method. Comparing keys with
		// == works because resource keys are interned.
		if (tabData.getTabKey() == CreativeModeTabs.f_256797_) {
			// Items appear in the tab in the order they are passed, so this sequence is the
			// display order.
			tabData.m_246326_(JujutsuKaisenGt2ModItems.HAND_SIGN_ITEM.get());
			tabData.m_246326_(JujutsuKaisenGt2ModItems.LEFT_SIGN_ITEM.get());
			tabData.m_246326_(JujutsuKaisenGt2ModItems.SECOND_CURSED_TECHNIQUE_BOOK.get());
			tabData.m_246326_(JujutsuKaisenGt2ModItems.PIERCING_OX_ITEM.get());
			tabData.m_246326_(JujutsuKaisenGt2ModItems.GREAT_SERPENT_ITEM.get());
			tabData.m_246326_(JujutsuKaisenGt2ModItems.ROUND_DEER_ITEM.get());
			tabData.m_246326_(JujutsuKaisenGt2ModItems.CURSED_TECHNIQUE_ITEM.get());
			tabData.m_246326_(JujutsuKaisenGt2ModItems.BAD_LUCK_ORB.get());
			tabData.m_246326_(JujutsuKaisenGt2ModItems.TEAM_SELECT.get());
			tabData.m_246326_(JujutsuKaisenGt2ModItems.HEALTH_STATS.get());
			tabData.m_246326_(JujutsuKaisenGt2ModItems.ENERGY_CONTROL_STATS.get());
			tabData.m_246326_(JujutsuKaisenGt2ModItems.OKKOTSU_RING.get());
		} else if (tabData.getTabKey() == CreativeModeTabs.f_256869_) {
			tabData.m_246326_(JujutsuKaisenGt2ModItems.JUJUTSU_CRAFT_STATS.get());
			tabData.m_246326_(JujutsuKaisenGt2ModItems.PLAYER_DOMAIN_NAME.get());
			tabData.m_246326_(JujutsuKaisenGt2ModItems.RANDOM_CURSED_TECHNIQUE_BOOK.get());
			tabData.m_246326_(JujutsuKaisenGt2ModItems.RING.get());
		}
	}
}
