// Stand-in for Minecraft 1.20.1 (not the game): only what the Gemify mod calls, under its SRG names.
package net.minecraft.world.inventory;

import net.minecraft.world.SimpleContainer;

/** The player's 2x2 crafting grid. */
public class CraftingContainer extends SimpleContainer {
	public CraftingContainer() {
		super(4);
	}
}
