/*
 * Registers a key binding, defaulting to G in the "key.categories.ui" group, on the mod bus for
 * the client only. On each press edge it sends an OpenGemMessage(0, 0) to the server and also runs
 * OpenGemMessage.pressAction locally with the client player. A nested subscriber on the default
 * Forge bus calls m_90859_ on the binding every client tick while f_91080_ is null.
 */
package mod.gemify.init;

import org.lwjgl.glfw.GLFW;

import mod.gemify.GemifyMod;
import mod.gemify.network.OpenGemMessage;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class GemifyModKeyMappings {
	public static final KeyMapping OPEN_GEM = new KeyMapping("key.gemify.open_gem", GLFW.GLFW_KEY_G, "key.categories.ui") {
		// Previous key state, so only a false-to-true change fires; holding G and receiving true
		// repeatedly sends one message, and a false resets it for the next press.
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (this.isDownOld != isDown && isDown) {
				GemifyMod.PACKET_HANDLER.sendToServer(new OpenGemMessage(0, 0));
				OpenGemMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			isDownOld = isDown;
		}
	};

	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		event.register(OPEN_GEM);
	}

	@Mod.EventBusSubscriber(Dist.CLIENT)
	public static class KeyEventListener {
		@SubscribeEvent
		public static void onClientTick(TickEvent.ClientTickEvent event) {
			if (Minecraft.m_91087_().f_91080_ == null) {
				OPEN_GEM.m_90859_();
			}
		}
	}
}
