/*
 * Checks that the mod loads into an ExampleHost with the expected registrations, and that every
 * menu type opens a screen with its texture that escape closes. It counts items and menu types in
 * the gemify namespace, and confirms four network message classes are registered. It confirms that
 * the gem key mapping is added and bound to G.
 */
package mod.gemify;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.netty.buffer.Unpooled;

import mod.gemify.init.GemifyModKeyMappings;
import mod.gemify.network.GemSelectionSlotMessage;
import mod.gemify.network.GemifyModVariables;
import mod.gemify.network.OpenGemMessage;

import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;
import standin.ExampleHost;

class GemifyLoadTest {
	@Test
	void theModLoadsThroughTheHost() throws Exception {
		new ExampleHost();
		// Exactly 106 items and 11 menu types must be registered under the gemify namespace.
		assertEquals(106, ForgeRegistries.ITEMS.getKeys().stream().filter(id -> id.m_135827_().equals("gemify")).count());
		assertEquals(11, ForgeRegistries.MENU_TYPES.getKeys().stream().filter(id -> id.m_135827_().equals("gemify")).count());
		for (Class<?> message : new Class<?>[] {GemSelectionSlotMessage.class, OpenGemMessage.class, GemifyModVariables.PlayerVariablesSyncMessage.class,
				GemifyModVariables.SavedDataSyncMessage.class})
			assertTrue(GemifyMod.PACKET_HANDLER.isRegistered(message), message.getName());
		assertTrue(Minecraft.KEY_MAPPINGS.contains(GemifyModKeyMappings.OPEN_GEM));
		assertEquals(GLFW.GLFW_KEY_G, GemifyModKeyMappings.OPEN_GEM.getKey());
	}

	@Test
	void everyScreenOpensWithItsTextureAndEscapeClosesIt() throws Exception {
		ExampleHost host = new ExampleHost();
		host.login();
		for (ResourceLocation id : ForgeRegistries.MENU_TYPES.getKeys()) {
			MenuType<?> type = ForgeRegistries.MENU_TYPES.getValue(id);
			// Every registered menu type is opened in turn, with a title equal to its registry
			// path.
			NetworkHooks.openScreen(host.player, new MenuProvider() {
				@Override
				public Component m_5446_() {
					return Component.m_237113_(id.m_135815_());
				}

				@Override
				public AbstractContainerMenu m_7208_(int containerId, Inventory inventory, Player player) {
					// The buffer carries the player's position, which the menu constructors read
					// back into x, y and z.
					return type.create(containerId, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(host.player.m_20183_()));
				}
			}, host.player.m_20183_());
			// The rendered screen must name the texture gemify:textures/screens/ followed by the
			// menu's path and .png.
			assertTrue(host.show().contains("screen: " + id.m_135815_() + " (gemify:textures/screens/" + id.m_135815_() + ".png)"), id.toString());
			host.run("esc");
			// After escape, no screen may remain open and the player's open menu must be its base
			// menu again.
			assertNull(host.client.f_91080_, id.toString());
			assertEquals(host.player.f_36095_, host.player.f_36096_, id.toString());
		}
	}
}
