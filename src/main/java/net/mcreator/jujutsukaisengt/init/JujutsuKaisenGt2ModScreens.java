/*
 * On the client only, ties each of four mod menu types to the screen constructor that opens it,
 * once client setup runs.
 */
package net.mcreator.jujutsukaisengt.init;

import net.mcreator.jujutsukaisengt.client.gui.SecondTechniqueSelectGUIScreen;
import net.mcreator.jujutsukaisengt.client.gui.StatsGuiScreen;
import net.mcreator.jujutsukaisengt.client.gui.StatsPointScreen;
import net.mcreator.jujutsukaisengt.client.gui.StorageScreen;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

/**
 * Limiting the subscriber to Dist.CLIENT keeps these screen classes from being loaded on a
 * dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class JujutsuKaisenGt2ModScreens {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// Setup events run in parallel across mods, and queuing the work moves it onto the main
		// thread. By then the menu entries exist, so get() returns rather than throws.
		event.enqueueWork(() -> {
			MenuScreens.m_96206_(JujutsuKaisenGt2ModMenus.STATS_GUI.get(), StatsGuiScreen::new);
			MenuScreens.m_96206_(JujutsuKaisenGt2ModMenus.STORAGE.get(), StorageScreen::new);
			MenuScreens.m_96206_(JujutsuKaisenGt2ModMenus.STATS_POINT.get(), StatsPointScreen::new);
			MenuScreens.m_96206_(JujutsuKaisenGt2ModMenus.SECOND_TECHNIQUE_SELECT_GUI.get(), SecondTechniqueSelectGUIScreen::new);
		});
	}
}
