/*
 * Sends a slot event from the tourmaline colour selection screen as six ints and, on the receiving
 * side, runs the tourmaline procedure for the slot that was taken. This file covers seventeen
 * slots, 0 to 16, one more than the other colour messages, with slot 16 going to
 * WatermelonTourmalineTakenProcedure. buffer and the FriendlyByteBuf constructor must keep the
 * same field order: slotID, x, y, z, changeType, meta. handler queues handleSlotAction on the main
 * thread with the sending player. handleSlotAction checks the sent block position and then
 * dispatches on slot and changeType.
 */
package mod.gemify.network;

import java.util.function.Supplier;

import mod.gemify.GemifyMod;
import mod.gemify.procedures.BlackTourmalineTakenProcedure;
import mod.gemify.procedures.BlueTourmalineTakenProcedure;
import mod.gemify.procedures.BrownTourmalineTakenProcedure;
import mod.gemify.procedures.CyanTourmalineTakenProcedure;
import mod.gemify.procedures.GreenTourmalineTakenProcedure;
import mod.gemify.procedures.GreyTourmalineTakenProcedure;
import mod.gemify.procedures.LightBlueTourmalineTakenProcedure;
import mod.gemify.procedures.LightGreyTourmalineTakenProcedure;
import mod.gemify.procedures.LimeTourmalineTakenProcedure;
import mod.gemify.procedures.MagentaTourmalineTakenProcedure;
import mod.gemify.procedures.OrangeTourmalineTakenProcedure;
import mod.gemify.procedures.PinkTourmalineTakenProcedure;
import mod.gemify.procedures.PurpleTourmalineTakenProcedure;
import mod.gemify.procedures.RedTourmalineTakenProcedure;
import mod.gemify.procedures.WatermelonTourmalineTakenProcedure;
import mod.gemify.procedures.WhiteTourmalineTakenProcedure;
import mod.gemify.procedures.YellowTourmalineTakenProcedure;
import mod.gemify.world.inventory.TourmalineColorSelectionMenu;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class TourmalineColorSelectionSlotMessage {
	/**
	 * The fields are final, so a decoded message keeps exactly the values read from the buffer.
	 */
	private final int slotID, x, y, z, changeType, meta;

	public TourmalineColorSelectionSlotMessage(int slotID, int x, int y, int z, int changeType, int meta) {
		this.slotID = slotID;
		this.x = x;
		this.y = y;
		this.z = z;
		this.changeType = changeType;
		this.meta = meta;
	}

	/**
	 * The ints are read strictly in the order buffer writes them. Inserting a field in only one of
	 * the two places shifts every later value.
	 */
	public TourmalineColorSelectionSlotMessage(FriendlyByteBuf buffer) {
		this.slotID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
		this.changeType = buffer.readInt();
		this.meta = buffer.readInt();
	}

	public static void buffer(TourmalineColorSelectionSlotMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.slotID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
		buffer.writeInt(message.changeType);
		buffer.writeInt(message.meta);
	}

	public static void handler(TourmalineColorSelectionSlotMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// The values are copied out of the message and passed with the sender to handleSlotAction.
		// The packet is marked handled before this queued work runs.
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
		// The position tested is the one carried by the packet. If the check fails, none of the
		// seventeen branches is evaluated.
		if (!world.m_46805_(new BlockPos(x, y, z)))
			return;
		// The slot index selects the colour. For example, slot 7 with changeType 2 runs
		// BlueTourmalineTakenProcedure, and slot 17 matches nothing. Each if is separate, but a
		// single slot value can satisfy only one of them.
		if (slot == 0) {

			// changeType must equal 2. Values such as 0 or 1 leave every slot without an action.
			if (changeType == 2) {
				RedTourmalineTakenProcedure.execute(entity);
			}
		}
		if (slot == 1) {

			if (changeType == 2) {
				OrangeTourmalineTakenProcedure.execute(entity);
			}
		}
		if (slot == 2) {

			if (changeType == 2) {
				YellowTourmalineTakenProcedure.execute(entity);
			}
		}
		if (slot == 3) {

			if (changeType == 2) {
				LimeTourmalineTakenProcedure.execute(entity);
			}
		}
		if (slot == 4) {

			if (changeType == 2) {
				GreenTourmalineTakenProcedure.execute(entity);
			}
		}
		if (slot == 5) {

			if (changeType == 2) {
				CyanTourmalineTakenProcedure.execute(entity);
			}
		}
		if (slot == 6) {

			if (changeType == 2) {
				LightBlueTourmalineTakenProcedure.execute(entity);
			}
		}
		if (slot == 7) {

			if (changeType == 2) {
				BlueTourmalineTakenProcedure.execute(entity);
			}
		}
		if (slot == 8) {

			if (changeType == 2) {
				PurpleTourmalineTakenProcedure.execute(entity);
			}
		}
		if (slot == 9) {

			if (changeType == 2) {
				MagentaTourmalineTakenProcedure.execute(entity);
			}
		}
		if (slot == 10) {

			if (changeType == 2) {
				PinkTourmalineTakenProcedure.execute(entity);
			}
		}
		if (slot == 11) {

			if (changeType == 2) {
				BlackTourmalineTakenProcedure.execute(entity);
			}
		}
		if (slot == 12) {

			if (changeType == 2) {
				GreyTourmalineTakenProcedure.execute(entity);
			}
		}
		if (slot == 13) {

			if (changeType == 2) {
				LightGreyTourmalineTakenProcedure.execute(entity);
			}
		}
		if (slot == 14) {

			if (changeType == 2) {
				WhiteTourmalineTakenProcedure.execute(entity);
			}
		}
		if (slot == 15) {

			if (changeType == 2) {
				BrownTourmalineTakenProcedure.execute(entity);
			}
		}
		// Slot 16 exists only in this tourmaline mapping, so a watermelon selection relies on the
		// screen sending index 16.
		if (slot == 16) {

			if (changeType == 2) {
				WatermelonTourmalineTakenProcedure.execute(entity);
			}
		}
	}

	/**
	 * Registers the tourmaline message with GemifyMod during common setup on the mod event bus.
	 */
	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		GemifyMod.addNetworkMessage(TourmalineColorSelectionSlotMessage.class, TourmalineColorSelectionSlotMessage::buffer, TourmalineColorSelectionSlotMessage::new, TourmalineColorSelectionSlotMessage::handler);
	}
}
