/*
 * Carries a zircon colour selection slot event as six ints and, once received, runs one of sixteen
 * zircon procedures for the sending player. Encoding and decoding share one field order, slotID,
 * x, y, z, changeType, meta, which buffer and the buffer constructor must keep in step. handler
 * queues handleSlotAction on the main thread. handleSlotAction returns early if the sent position
 * fails the level check. Otherwise it calls the procedure for the slot only when changeType is 2.
 */
package mod.gemify.network;

import java.util.function.Supplier;

import mod.gemify.GemifyMod;
import mod.gemify.procedures.BlackZirconTakenProcedure;
import mod.gemify.procedures.BlueZirconTakenProcedure;
import mod.gemify.procedures.BrownZirconTakenProcedure;
import mod.gemify.procedures.CyanZirconTakenProcedure;
import mod.gemify.procedures.GreenZirconTakenProcedure;
import mod.gemify.procedures.GreyZirconTakenProcedure;
import mod.gemify.procedures.LightBlueZirconProcedure;
import mod.gemify.procedures.LightGreyZirconTakenProcedure;
import mod.gemify.procedures.LimeZirconTakenProcedure;
import mod.gemify.procedures.MagentaZirconTakenProcedure;
import mod.gemify.procedures.OrangeZirconTakenProcedure;
import mod.gemify.procedures.PinkZirconTakenProcedure;
import mod.gemify.procedures.PurpleZirconTakenProcedure;
import mod.gemify.procedures.RedZirconTakenProcedure;
import mod.gemify.procedures.WhiteZirconTakenProcedure;
import mod.gemify.procedures.YellowZirconTakenProcedure;
import mod.gemify.world.inventory.ZirconColorSelectionMenu;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ZirconColorSelectionSlotMessage {
	/**
	 * These are immutable message fields, set once by either the direct constructor or the
	 * decoding one.
	 */
	private final int slotID, x, y, z, changeType, meta;

	public ZirconColorSelectionSlotMessage(int slotID, int x, int y, int z, int changeType, int meta) {
		this.slotID = slotID;
		this.x = x;
		this.y = y;
		this.z = z;
		this.changeType = changeType;
		this.meta = meta;
	}

	/**
	 * Decoding mirrors buffer int for int, and any change to the order must be made on both sides.
	 */
	public ZirconColorSelectionSlotMessage(FriendlyByteBuf buffer) {
		this.slotID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
		this.changeType = buffer.readInt();
		this.meta = buffer.readInt();
	}

	public static void buffer(ZirconColorSelectionSlotMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.slotID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
		buffer.writeInt(message.changeType);
		buffer.writeInt(message.meta);
	}

	public static void handler(ZirconColorSelectionSlotMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// The lambda runs on the main thread, takes the sender from the context and copies each
		// field before delegating.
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
		// The block position is built from the packet coordinates and not from the player, and a
		// failed check skips all slot handling.
		if (!world.m_46805_(new BlockPos(x, y, z)))
			return;
		// Slots 0 to 15 map to colours in a fixed order. For example, slot 10 with changeType 2
		// runs PinkZirconTakenProcedure, while a negative slot or 16 runs nothing.
		if (slot == 0) {

			// Only changeType 2 dispatches, and every other value is ignored for every slot.
			if (changeType == 2) {
				RedZirconTakenProcedure.execute(entity);
			}
		}
		if (slot == 1) {

			if (changeType == 2) {
				OrangeZirconTakenProcedure.execute(entity);
			}
		}
		if (slot == 2) {

			if (changeType == 2) {
				YellowZirconTakenProcedure.execute(entity);
			}
		}
		if (slot == 3) {

			if (changeType == 2) {
				LimeZirconTakenProcedure.execute(entity);
			}
		}
		if (slot == 4) {

			if (changeType == 2) {
				GreenZirconTakenProcedure.execute(entity);
			}
		}
		if (slot == 5) {

			if (changeType == 2) {
				CyanZirconTakenProcedure.execute(entity);
			}
		}
		if (slot == 6) {

			if (changeType == 2) {
				// Slot 6 calls LightBlueZirconProcedure, whose name lacks the Taken suffix the
				// other procedures carry.
				LightBlueZirconProcedure.execute(entity);
			}
		}
		if (slot == 7) {

			if (changeType == 2) {
				BlueZirconTakenProcedure.execute(entity);
			}
		}
		if (slot == 8) {

			if (changeType == 2) {
				PurpleZirconTakenProcedure.execute(entity);
			}
		}
		if (slot == 9) {

			if (changeType == 2) {
				MagentaZirconTakenProcedure.execute(entity);
			}
		}
		if (slot == 10) {

			if (changeType == 2) {
				PinkZirconTakenProcedure.execute(entity);
			}
		}
		if (slot == 11) {

			if (changeType == 2) {
				BlackZirconTakenProcedure.execute(entity);
			}
		}
		if (slot == 12) {

			if (changeType == 2) {
				GreyZirconTakenProcedure.execute(entity);
			}
		}
		if (slot == 13) {

			if (changeType == 2) {
				LightGreyZirconTakenProcedure.execute(entity);
			}
		}
		if (slot == 14) {

			if (changeType == 2) {
				WhiteZirconTakenProcedure.execute(entity);
			}
		}
		if (slot == 15) {

			if (changeType == 2) {
				BrownZirconTakenProcedure.execute(entity);
			}
		}
	}

	/**
	 * Registers the encoder, the decoder and the handler through GemifyMod on common setup.
	 */
	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		GemifyMod.addNetworkMessage(ZirconColorSelectionSlotMessage.class, ZirconColorSelectionSlotMessage::buffer, ZirconColorSelectionSlotMessage::new, ZirconColorSelectionSlotMessage::handler);
	}
}
