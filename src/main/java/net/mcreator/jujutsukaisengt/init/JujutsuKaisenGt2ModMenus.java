/*
 * Registers four menu types under the jujutsu_kaisen_gt_2 namespace through one deferred register.
 * Each type is built by IForgeMenuType.create from a menu constructor reference, which lets the
 * client build the menu from extra buffer data sent when it opens.
 */
package net.mcreator.jujutsukaisengt.init;

import net.mcreator.jujutsukaisengt.world.inventory.SecondTechniqueSelectGUIMenu;
import net.mcreator.jujutsukaisengt.world.inventory.StatsGuiMenu;
import net.mcreator.jujutsukaisengt.world.inventory.StatsPointMenu;
import net.mcreator.jujutsukaisengt.world.inventory.StorageMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class JujutsuKaisenGt2ModMenus {
	/**
	 * Entries are only suppliers until this register is attached to the mod event bus; reading a
	 * RegistryObject's value before registration has run fails.
	 */
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "jujutsu_kaisen_gt_2");
	public static final RegistryObject<MenuType<StatsGuiMenu>> STATS_GUI = REGISTRY.register("stats_gui", () -> IForgeMenuType.create(StatsGuiMenu::new));
	public static final RegistryObject<MenuType<StorageMenu>> STORAGE = REGISTRY.register("storage", () -> IForgeMenuType.create(StorageMenu::new));
	public static final RegistryObject<MenuType<StatsPointMenu>> STATS_POINT = REGISTRY.register("stats_point", () -> IForgeMenuType.create(StatsPointMenu::new));
	public static final RegistryObject<MenuType<SecondTechniqueSelectGUIMenu>> SECOND_TECHNIQUE_SELECT_GUI = REGISTRY.register("second_technique_select_gui", () -> IForgeMenuType.create(SecondTechniqueSelectGUIMenu::new));
}
