/*
 * Sends a topaz colour selection slot event as six ints and, on arrival, runs the topaz procedure
 * for slots 0 to 3 when changeType is 2. buffer writes slotID, x, y, z, changeType and meta, and
 * the buffer constructor reads them back in that same order. The handler queues handleSlotAction
 * on the main thread for the sending player. handleSlotAction first checks the sent block position
 * in that player's level.
 */
package mod.gemify.network;

import java.util.function.Supplier;

import mod.gemify.GemifyMod;
import mod.gemify.procedures.BlueTopazTakenProcedure;
import mod.gemify.procedures.PinkTopazTakenProcedure;
import mod.gemify.procedures.WhiteTopazTakenProcedure;
import mod.gemify.procedures.YellowTopazTakenProcedure;
import mod.gemify.world.inventory.TopazColorSelectionMenu;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class TopazColorSelectionSlotMessage {
	/**
	 * These values are fixed once set by the constructors and are only read afterwards.
	 */
	private final int slotID, x, y, z, changeType, meta;

	public TopazColorSelectionSlotMessage(int slotID, int x, int y, int z, int changeType, int meta) {
		this.slotID = slotID;
		this.x = x;
		this.y = y;
		this.z = z;
		this.changeType = changeType;
		this.meta = meta;
	}

	/**
	 * Reads the six ints in the fixed wire order. A mismatch with buffer would put, for example, x
	 * into slotID.
	 */
	public TopazColorSelectionSlotMessage(FriendlyByteBuf buffer) {
		this.slotID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
		this.changeType = buffer.readInt();
		this.meta = buffer.readInt();
	}

	public static void buffer(TopazColorSelectionSlotMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.slotID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
		buffer.writeInt(message.changeType);
		buffer.writeInt(message.meta);
	}

	public static void handler(TopazColorSelectionSlotMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// The sender and the fields are captured inside the lambda, which runs after the packet
		// has been marked handled.
		context.enqueueWork(() -> {
			Player entity = context.getSender();
			int slotID = message.slotID;
			int changeType = message.changeType;
			int meta = message.meta;
			int x = message.x;
			int y = message.y;
			int z = message.z;
			handleSlotAction(entity, slotID, changeType, meta, x, y, z);
		});
		context.setPacketHandled(true);
	}

	public static void handleSlotAction(Player entity, int slot, int changeType, int meta, int x, int y, int z) {
		Level world = entity.m_9236_();
		// This is a position check on the sent coordinates, and failing it stops the call before
		// any branch is reached.
		if (!world.m_46805_(new BlockPos(x, y, z)))
			return;
		// There are four possible slots. Slot 1 with changeType 2 calls YellowTopazTakenProcedure,
		// and any slot from 4 upward falls through every test.
		if (slot == 0) {

			// Only changeType 2 acts. Other values do nothing for this slot.
			if (changeType == 2) {
				WhiteTopazTakenProcedure.execute(entity);
			}
		}
		if (slot == 1) {

			if (changeType == 2) {
				YellowTopazTakenProcedure.execute(entity);
			}
		}
		if (slot == 2) {

			if (changeType == 2) {
				BlueTopazTakenProcedure.execute(entity);
			}
		}
		if (slot == 3) {

			if (changeType == 2) {
				PinkTopazTakenProcedure.execute(entity);
			}
		}
	}

	/**
	 * Runs on the mod bus at common setup to register this message with GemifyMod.
	 */
	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		GemifyMod.addNetworkMessage(TopazColorSelectionSlotMessage.class, TopazColorSelectionSlotMessage::buffer, TopazColorSelectionSlotMessage::new, TopazColorSelectionSlotMessage::handler);
	}
}
