/*
 * Sends a slot event from the pearl colour selection screen as six ints, and once it arrives on
 * the server it runs the pearl procedure for the slot that was taken. The buffer constructor reads
 * slotID, x, y, z, changeType and meta in exactly the order buffer writes them, so the two must
 * change together. handler queues handleSlotAction on the main thread with the sending player.
 * handleSlotAction checks the given block position in that player's level and then dispatches on
 * the slot. Registration happens once in common setup through GemifyMod.addNetworkMessage.
 */
package mod.gemify.network;

import java.util.function.Supplier;

import mod.gemify.GemifyMod;
import mod.gemify.procedures.BlackPearlTakenProcedure;
import mod.gemify.procedures.BluePearlTakenProcedure;
import mod.gemify.procedures.BrownPearlTakenProcedure;
import mod.gemify.procedures.CyanPearlTakenProcedure;
import mod.gemify.procedures.GreenPearlTakenProcedure;
import mod.gemify.procedures.GreyPearlTakenProcedure;
import mod.gemify.procedures.LightBluePearlTakenProcedure;
import mod.gemify.procedures.LightGreyPearlTakenProcedure;
import mod.gemify.procedures.LimePearlTakenProcedure;
import mod.gemify.procedures.MagentaPearlTakenProcedure;
import mod.gemify.procedures.OrangePearlTakenProcedure;
import mod.gemify.procedures.PinkPearlTakenProcedure;
import mod.gemify.procedures.PurplePearlTakenProcedure;
import mod.gemify.procedures.RedPearlTakenProcedure;
import mod.gemify.procedures.WhitePearlTakenProcedure;
import mod.gemify.procedures.YellowPearlTakenProcedure;
import mod.gemify.world.inventory.PearlColorSelectionMenu;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class PearlColorSelectionSlotMessage {
	/**
	 * All fields are final, so a message cannot change after it is built locally or decoded.
	 */
	private final int slotID, x, y, z, changeType, meta;

	public PearlColorSelectionSlotMessage(int slotID, int x, int y, int z, int changeType, int meta) {
		this.slotID = slotID;
		this.x = x;
		this.y = y;
		this.z = z;
		this.changeType = changeType;
		this.meta = meta;
	}

	/**
	 * Each readInt takes the next four bytes. Swapping two reads here without making the same
	 * change in buffer would silently mix values, for example y and z.
	 */
	public PearlColorSelectionSlotMessage(FriendlyByteBuf buffer) {
		this.slotID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
		this.changeType = buffer.readInt();
		this.meta = buffer.readInt();
	}

	public static void buffer(PearlColorSelectionSlotMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.slotID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
		buffer.writeInt(message.changeType);
		buffer.writeInt(message.meta);
	}

	public static void handler(PearlColorSelectionSlotMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// getSender supplies the player who sent the packet, and the message fields are copied
		// into locals before delegating.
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
		// The check uses the x, y and z sent in the message, not the player's own position. If it
		// fails, every slot branch is skipped.
		if (!world.m_46805_(new BlockPos(x, y, z)))
			return;
		// Slots 0 to 15 each map to one colour procedure. The ifs are independent, but at most one
		// can match because slot holds a single value. For example, slot 3 with changeType 2 runs
		// LimePearlTakenProcedure, while slot 3 with changeType 0, or slot 16 with any changeType,
		// does nothing.
		if (slot == 0) {

			// Only changeType 2 triggers a procedure. Every other value falls through each branch.
			if (changeType == 2) {
				RedPearlTakenProcedure.execute(entity);
			}
		}
		if (slot == 1) {

			if (changeType == 2) {
				OrangePearlTakenProcedure.execute(entity);
			}
		}
		if (slot == 2) {

			if (changeType == 2) {
				YellowPearlTakenProcedure.execute(entity);
			}
		}
		if (slot == 3) {

			if (changeType == 2) {
				LimePearlTakenProcedure.execute(entity);
			}
		}
		if (slot == 4) {

			if (changeType == 2) {
				GreenPearlTakenProcedure.execute(entity);
			}
		}
		if (slot == 5) {

			if (changeType == 2) {
				CyanPearlTakenProcedure.execute(entity);
			}
		}
		if (slot == 6) {

			if (changeType == 2) {
				LightBluePearlTakenProcedure.execute(entity);
			}
		}
		if (slot == 7) {

			if (changeType == 2) {
				BluePearlTakenProcedure.execute(entity);
			}
		}
		if (slot == 8) {

			if (changeType == 2) {
				PurplePearlTakenProcedure.execute(entity);
			}
		}
		if (slot == 9) {

			if (changeType == 2) {
				MagentaPearlTakenProcedure.execute(entity);
			}
		}
		if (slot == 10) {

			if (changeType == 2) {
				PinkPearlTakenProcedure.execute(entity);
			}
		}
		if (slot == 11) {

			if (changeType == 2) {
				BlackPearlTakenProcedure.execute(entity);
			}
		}
		if (slot == 12) {

			if (changeType == 2) {
				GreyPearlTakenProcedure.execute(entity);
			}
		}
		if (slot == 13) {

			if (changeType == 2) {
				LightGreyPearlTakenProcedure.execute(entity);
			}
		}
		if (slot == 14) {

			if (changeType == 2) {
				WhitePearlTakenProcedure.execute(entity);
			}
		}
		if (slot == 15) {

			if (changeType == 2) {
				BrownPearlTakenProcedure.execute(entity);
			}
		}
	}

	/**
	 * Runs on the mod event bus at common setup and registers the encoder, the decoding
	 * constructor and the handler as one message type.
	 */
	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		GemifyMod.addNetworkMessage(PearlColorSelectionSlotMessage.class, PearlColorSelectionSlotMessage::buffer, PearlColorSelectionSlotMessage::new, PearlColorSelectionSlotMessage::handler);
	}
}
