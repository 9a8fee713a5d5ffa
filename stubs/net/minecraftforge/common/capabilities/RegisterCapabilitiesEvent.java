// Stand-in for Minecraft Forge 47 (not Forge): only what the Gemify mod calls.
package net.minecraftforge.common.capabilities;

import net.minecraftforge.eventbus.api.Event;

public class RegisterCapabilitiesEvent extends Event {
	/** The stand-in keeps no table of capabilities: CapabilityManager.get makes one per type when asked. */
	public <T> void register(Class<T> type) {
	}
}
