/*
 * Declares a deferred register of menu types under the "gemify" namespace, holding eleven entries.
 * Each entry is built by IForgeMenuType.create from its menu's constructor reference. The
 * suppliers run only when Forge fires registration for this register, so get() on any entry works
 * only after REGISTRY has been attached to the mod event bus and registration has run.
 * GemifyModScreens depends on this when it reads every entry during client setup.
 */
package mod.gemify.init;

import mod.gemify.world.inventory.ChosenGemMenu;
import mod.gemify.world.inventory.GemSelectionMenu;
import mod.gemify.world.inventory.JadeColorSelectionMenu;
import mod.gemify.world.inventory.PearlColorSelectionMenu;
import mod.gemify.world.inventory.PearlInventoryMenu;
import mod.gemify.world.inventory.SapphireColorSelectionMenu;
import mod.gemify.world.inventory.SpinelColorSelectionMenu;
import mod.gemify.world.inventory.TopazColorSelectionMenu;
import mod.gemify.world.inventory.TourmalineColorSelectionMenu;
import mod.gemify.world.inventory.ZirconColorSelectionMenu;
import mod.gemify.world.inventory.ZirconGUIMenu;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class GemifyModMenus {
	/**
	 * Each name given below becomes "gemify:<name>", for example "gemify:chosen_gem"; registering
	 * the same name twice on this register throws.
	 */
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "gemify");
	/**
	 * IForgeMenuType.create yields a type whose factory also receives a FriendlyByteBuf, so every
	 * menu class here needs a constructor taking a window id, the player's Inventory and that
	 * buffer. The buffer carries whatever extra data the server writes when it opens the menu, and
	 * the client reads it back in that constructor.
	 */
	public static final RegistryObject<MenuType<ChosenGemMenu>> CHOSEN_GEM = REGISTRY.register("chosen_gem", () -> IForgeMenuType.create(ChosenGemMenu::new));
	public static final RegistryObject<MenuType<GemSelectionMenu>> GEM_SELECTION = REGISTRY.register("gem_selection", () -> IForgeMenuType.create(GemSelectionMenu::new));
	public static final RegistryObject<MenuType<SapphireColorSelectionMenu>> SAPPHIRE_COLOR_SELECTION = REGISTRY.register("sapphire_color_selection", () -> IForgeMenuType.create(SapphireColorSelectionMenu::new));
	public static final RegistryObject<MenuType<PearlColorSelectionMenu>> PEARL_COLOR_SELECTION = REGISTRY.register("pearl_color_selection", () -> IForgeMenuType.create(PearlColorSelectionMenu::new));
	public static final RegistryObject<MenuType<PearlInventoryMenu>> PEARL_INVENTORY = REGISTRY.register("pearl_inventory", () -> IForgeMenuType.create(PearlInventoryMenu::new));
	public static final RegistryObject<MenuType<ZirconColorSelectionMenu>> ZIRCON_COLOR_SELECTION = REGISTRY.register("zircon_color_selection", () -> IForgeMenuType.create(ZirconColorSelectionMenu::new));
	public static final RegistryObject<MenuType<TourmalineColorSelectionMenu>> TOURMALINE_COLOR_SELECTION = REGISTRY.register("tourmaline_color_selection", () -> IForgeMenuType.create(TourmalineColorSelectionMenu::new));
	public static final RegistryObject<MenuType<TopazColorSelectionMenu>> TOPAZ_COLOR_SELECTION = REGISTRY.register("topaz_color_selection", () -> IForgeMenuType.create(TopazColorSelectionMenu::new));
	public static final RegistryObject<MenuType<JadeColorSelectionMenu>> JADE_COLOR_SELECTION = REGISTRY.register("jade_color_selection", () -> IForgeMenuType.create(JadeColorSelectionMenu::new));
	public static final RegistryObject<MenuType<SpinelColorSelectionMenu>> SPINEL_COLOR_SELECTION = REGISTRY.register("spinel_color_selection", () -> IForgeMenuType.create(SpinelColorSelectionMenu::new));
	/**
	 * An entry added here has no screen on the client until GemifyModScreens gets a matching line
	 * for it.
	 */
	public static final RegistryObject<MenuType<ZirconGUIMenu>> ZIRCON_GUI = REGISTRY.register("zircon_gui", () -> IForgeMenuType.create(ZirconGUIMenu::new));
}
