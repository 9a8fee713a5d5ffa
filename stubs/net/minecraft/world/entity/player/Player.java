// Stand-in for Minecraft 1.20.1 (not the game): only what the Gemify mod calls, under its SRG names.
package net.minecraft.world.entity.player;

import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.level.Level;

/** A player on either side: the client's own player is one too. */
public class Player extends LivingEntity {
	public final InventoryMenu f_36095_ = new InventoryMenu();
	public AbstractContainerMenu f_36096_ = f_36095_;
	private final Inventory inventory = new Inventory(this);

	public Player(Level level, UUID uuid) {
		super(null, level, uuid);
	}

	public Inventory m_150109_() {
		return inventory;
	}

	/** Back to the inventory menu; on the client the screen closes and the server is told, as the game's packet does. */
	public void m_6915_() {
		f_36096_ = f_36095_;
		if (m_9236_().m_5776_()) {
			Minecraft minecraft = Minecraft.m_91087_();
			minecraft.m_91152_(null);
			ServerPlayer server = minecraft.m_91092_().m_6846_().m_11259_(m_20148_());
			if (server != null)
				server.f_36096_ = server.f_36095_;
		}
	}
}
