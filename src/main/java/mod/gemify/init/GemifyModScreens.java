/*
 * During client setup, passes each of the eleven menu types from GemifyModMenus to
 * MenuScreens.m_96206_ together with the constructor of its screen class. The subscriber sits on
 * the mod bus and is limited to the client side, so a dedicated server never loads these screen
 * classes.
 */
package mod.gemify.init;

import mod.gemify.client.gui.ChosenGemScreen;
import mod.gemify.client.gui.GemSelectionScreen;
import mod.gemify.client.gui.JadeColorSelectionScreen;
import mod.gemify.client.gui.PearlColorSelectionScreen;
import mod.gemify.client.gui.PearlInventoryScreen;
import mod.gemify.client.gui.SapphireColorSelectionScreen;
import mod.gemify.client.gui.SpinelColorSelectionScreen;
import mod.gemify.client.gui.TopazColorSelectionScreen;
import mod.gemify.client.gui.TourmalineColorSelectionScreen;
import mod.gemify.client.gui.ZirconColorSelectionScreen;
import mod.gemify.client.gui.ZirconGUIScreen;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class GemifyModScreens {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// enqueueWork defers the block to the main thread after parallel mod setup, not one of
		// setup's worker threads. By then menu registration has finished, so each get() below
		// returns a registered type.
		event.enqueueWork(() -> {
			// Each constructor reference must take the menu, an Inventory and a Component, as
			// ChosenGemScreen and PearlInventoryScreen do.
			MenuScreens.m_96206_(GemifyModMenus.CHOSEN_GEM.get(), ChosenGemScreen::new);
			MenuScreens.m_96206_(GemifyModMenus.GEM_SELECTION.get(), GemSelectionScreen::new);
			MenuScreens.m_96206_(GemifyModMenus.SAPPHIRE_COLOR_SELECTION.get(), SapphireColorSelectionScreen::new);
			MenuScreens.m_96206_(GemifyModMenus.PEARL_COLOR_SELECTION.get(), PearlColorSelectionScreen::new);
			MenuScreens.m_96206_(GemifyModMenus.PEARL_INVENTORY.get(), PearlInventoryScreen::new);
			MenuScreens.m_96206_(GemifyModMenus.ZIRCON_COLOR_SELECTION.get(), ZirconColorSelectionScreen::new);
			MenuScreens.m_96206_(GemifyModMenus.TOURMALINE_COLOR_SELECTION.get(), TourmalineColorSelectionScreen::new);
			MenuScreens.m_96206_(GemifyModMenus.TOPAZ_COLOR_SELECTION.get(), TopazColorSelectionScreen::new);
			MenuScreens.m_96206_(GemifyModMenus.JADE_COLOR_SELECTION.get(), JadeColorSelectionScreen::new);
			MenuScreens.m_96206_(GemifyModMenus.SPINEL_COLOR_SELECTION.get(), SpinelColorSelectionScreen::new);
			MenuScreens.m_96206_(GemifyModMenus.ZIRCON_GUI.get(), ZirconGUIScreen::new);
		});
	}
}
