// Stand-in for Minecraft 1.20.1 (not the game): only what the Gemify mod calls, under its SRG names.
package com.mojang.blaze3d.systems;

/** Nothing is drawn in the stand-in: the render state calls do nothing. */
public class RenderSystem {
	public static void setShaderColor(float r, float g, float b, float a) {
	}

	public static void enableBlend() {
	}

	public static void defaultBlendFunc() {
	}

	public static void disableBlend() {
	}
}
