// Stand-in for Minecraft Forge 47 (not Forge): only what the Gemify mod calls.
package net.minecraftforge.client.event;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.eventbus.api.Event;

public class RegisterKeyMappingsEvent extends Event {
	public void register(KeyMapping key) {
		Minecraft.KEY_MAPPINGS.add(key);
	}
}
