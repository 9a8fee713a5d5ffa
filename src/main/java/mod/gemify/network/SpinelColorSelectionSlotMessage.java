/*
 * Moves a slot event from the spinel colour selection screen to the server as six ints and, for
 * changeType 2 on slots 0 to 3, runs one of four spinel procedures for the sending player. The
 * FriendlyByteBuf constructor must read the ints in the order buffer writes them. handler queues
 * the work on the main thread and then marks the packet handled. handleSlotAction first checks the
 * sent x, y, z in the player's level and stops if that check fails.
 */
package mod.gemify.network;

import java.util.function.Supplier;

import mod.gemify.GemifyMod;
import mod.gemify.procedures.BlueSpinelTakenProcedure;
import mod.gemify.procedures.PinkSpinelTakenProcedure;
import mod.gemify.procedures.WhiteSpinelTakenProcedure;
import mod.gemify.procedures.YellowSpinelTakenProcedure;
import mod.gemify.world.inventory.SpinelColorSelectionMenu;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class SpinelColorSelectionSlotMessage {
	/**
	 * The fields are immutable and follow the wire order slotID, x, y, z, changeType, meta.
	 */
	private final int slotID, x, y, z, changeType, meta;

	public SpinelColorSelectionSlotMessage(int slotID, int x, int y, int z, int changeType, int meta) {
		this.slotID = slotID;
		this.x = x;
		this.y = y;
		this.z = z;
		this.changeType = changeType;
		this.meta = meta;
	}

	/**
	 * This decoding constructor is the counterpart of buffer. Adding a field means adding one
	 * readInt here and one writeInt there, at the same position.
	 */
	public SpinelColorSelectionSlotMessage(FriendlyByteBuf buffer) {
		this.slotID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
		this.changeType = buffer.readInt();
		this.meta = buffer.readInt();
	}

	public static void buffer(SpinelColorSelectionSlotMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.slotID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
		buffer.writeInt(message.changeType);
		buffer.writeInt(message.meta);
	}

	public static void handler(SpinelColorSelectionSlotMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// Everything the lambda needs is copied from the message, and the player comes from
		// getSender on the context.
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
		// The check runs on the position carried in the packet, so an out-of-range x, y, z ends
		// the call with no side effect.
		if (!world.m_46805_(new BlockPos(x, y, z)))
			return;
		// There are four branches, for slots 0 to 3. Slot 2 with changeType 2 runs
		// BlueSpinelTakenProcedure, and slot 4 runs nothing.
		if (slot == 0) {

			// Any changeType except 2 leaves the slot with no action.
			if (changeType == 2) {
				WhiteSpinelTakenProcedure.execute(entity);
			}
		}
		if (slot == 1) {

			if (changeType == 2) {
				YellowSpinelTakenProcedure.execute(entity);
			}
		}
		if (slot == 2) {

			if (changeType == 2) {
				BlueSpinelTakenProcedure.execute(entity);
			}
		}
		if (slot == 3) {

			if (changeType == 2) {
				PinkSpinelTakenProcedure.execute(entity);
			}
		}
	}

	/**
	 * Registers the encoder, the decoder and the handler through GemifyMod at common setup.
	 */
	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		GemifyMod.addNetworkMessage(SpinelColorSelectionSlotMessage.class, SpinelColorSelectionSlotMessage::buffer, SpinelColorSelectionSlotMessage::new, SpinelColorSelectionSlotMessage::handler);
	}
}
