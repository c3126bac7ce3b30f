/*
 * Adds existing mod items to two vanilla creative tabs when Forge builds tab contents, through a
 * static handler on the mod event bus. It also declares a creative-tab DeferredRegister for the
 * mod namespace, though no tab is added to it here.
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
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "jujutsu_kaisen_gt_2");

	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		// The tab key is compared by identity against two fixed vanilla keys. The first tab gets
		// eight items and the second gets three, in the listed order, and all other tabs are left
		// untouched. Each get() relies on the items already being registered when tab contents are
		// built.
		if (tabData.getTabKey() == CreativeModeTabs.f_256797_) {
			tabData.m_246326_(JujutsuKaisenGt2ModItems.HAND_SIGN_ITEM.get());
			tabData.m_246326_(JujutsuKaisenGt2ModItems.LEFT_SIGN_ITEM.get());
			tabData.m_246326_(JujutsuKaisenGt2ModItems.SECOND_CURSED_TECHNIQUE_BOOK.get());
			tabData.m_246326_(JujutsuKaisenGt2ModItems.PIERCING_OX_ITEM.get());
			tabData.m_246326_(JujutsuKaisenGt2ModItems.GREAT_SERPENT_ITEM.get());
			tabData.m_246326_(JujutsuKaisenGt2ModItems.ROUND_DEER_ITEM.get());
			tabData.m_246326_(JujutsuKaisenGt2ModItems.CURSED_TECHNIQUE_ITEM.get());
			tabData.m_246326_(JujutsuKaisenGt2ModItems.BAD_LUCK_ORB.get());
		} else if (tabData.getTabKey() == CreativeModeTabs.f_256869_) {
			tabData.m_246326_(JujutsuKaisenGt2ModItems.JUJUTSU_CRAFT_STATS.get());
			tabData.m_246326_(JujutsuKaisenGt2ModItems.PLAYER_DOMAIN_NAME.get());
			tabData.m_246326_(JujutsuKaisenGt2ModItems.RING.get());
		}
	}
}
