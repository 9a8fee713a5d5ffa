/*
 * A ten-slot menu over its own container, at a block position read from the opening buffer. A
 * slot's m_142406_ goes through slotChanged, which, when world.m_5776_() is true, sends a
 * JadeColorSelectionSlotMessage to the server and runs its handleSlotAction here with the same
 * values.
 */
package mod.gemify.world.inventory;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import mod.gemify.GemifyMod;
import mod.gemify.init.GemifyModMenus;
import mod.gemify.network.JadeColorSelectionSlotMessage;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class JadeColorSelectionMenu extends AbstractContainerMenu implements Supplier<Map<Integer, Slot>> {
	public final static HashMap<String, Object> guistate = new HashMap<>();
	public final Level world;
	public final Player entity;
	public int x, y, z;
	private final Container internal = new SimpleContainer(10);
	private final Map<Integer, Slot> customSlots = new HashMap<>();

	public JadeColorSelectionMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(GemifyModMenus.JADE_COLOR_SELECTION.get(), id);
		this.entity = inv.f_35978_;
		this.world = inv.f_35978_.m_9236_();
		// With no buffer, x, y and z stay 0, and slot messages then carry position 0, 0, 0.
		if (extraData != null) {
			BlockPos pos = extraData.m_130135_();
			this.x = pos.m_123341_();
			this.y = pos.m_123342_();
			this.z = pos.m_123343_();
		}
		for (int si = 0; si < 10; si++) {
			// Each anonymous slot captures its own index through this final copy.
			final int slot = si;
			// Rows of nine, 18 apart: slot 3 sits at (62, 18) and slot 9 wraps to (8, 36).
			this.customSlots.put(slot, this.m_38897_(new Slot(internal, slot, 8 + slot % 9 * 18, 18 + slot / 9 * 18) {
				@Override
				public void m_142406_(Player entity, ItemStack stack) {
					super.m_142406_(entity, stack);
					// ctype 2 and meta 0 are the only values this menu ever sends.
					slotChanged(slot, 2, 0);
				}
			}));
		}
	}

	@Override
	public boolean m_6875_(Player player) {
		return true;
	}

	@Override
	public ItemStack m_7648_(Player playerIn, int index) {
		return ItemStack.f_41583_;
	}

	private void slotChanged(int slotid, int ctype, int meta) {
		if (this.world != null && this.world.m_5776_()) {
			GemifyMod.PACKET_HANDLER.sendToServer(new JadeColorSelectionSlotMessage(slotid, x, y, z, ctype, meta));
			JadeColorSelectionSlotMessage.handleSlotAction(entity, slotid, ctype, meta, x, y, z);
		}
	}

	/**
	 * The live map, keyed 0 to 9, not a copy.
	 */
	public Map<Integer, Slot> get() {
		return customSlots;
	}
}
