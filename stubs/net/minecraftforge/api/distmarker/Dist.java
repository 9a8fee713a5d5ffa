// Stand-in for Minecraft Forge 47 (not Forge): only what the Gemify mod calls.
package net.minecraftforge.api.distmarker;

public enum Dist {
	CLIENT, DEDICATED_SERVER
}
