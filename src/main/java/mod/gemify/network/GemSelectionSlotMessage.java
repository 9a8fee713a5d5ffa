/*
 * Carries a gem-selection menu slot event from client to server and runs the matching gem
 * procedure there. A message holds six ints: a slot index, a block position, a change type and a
 * meta value. buffer encodes them, the FriendlyByteBuf constructor decodes them in the same order,
 * and handler queues handleSlotAction on the main thread with the sending player. handleSlotAction
 * calls a procedure only when changeType is 2, picking it by slot index 0 to 36. registerMessage
 * hands the encoder, decoder and handler to GemifyMod.addNetworkMessage during common setup.
 */
package mod.gemify.network;

import java.util.function.Supplier;

import mod.gemify.GemifyMod;
import mod.gemify.procedures.AmethystTakenProcedure;
import mod.gemify.procedures.AquamarineTakenProcedure;
import mod.gemify.procedures.BismuthTakenProcedure;
import mod.gemify.procedures.BixbiteTakenProcedure;
import mod.gemify.procedures.CarnelianTakenProcedure;
import mod.gemify.procedures.CherryQuartzTakenProcedure;
import mod.gemify.procedures.ChertTakenProcedure;
import mod.gemify.procedures.CitrineTakenProcedure;
import mod.gemify.procedures.DemantoidTakenProcedure;
import mod.gemify.procedures.DumortieriteTakenProcedure;
import mod.gemify.procedures.EmeraldTakenProcedure;
import mod.gemify.procedures.FlintTakenProcedure;
import mod.gemify.procedures.HessoniteTakenProcedure;
import mod.gemify.procedures.LapisTakenProcedure;
import mod.gemify.procedures.LarimarTakenProcedure;
import mod.gemify.procedures.MilkyQuartzTakenProcedure;
import mod.gemify.procedures.MorganiteTakenProcedure;
import mod.gemify.procedures.NephriteTakenProcedure;
import mod.gemify.procedures.OpenJadeStuffProcedure;
import mod.gemify.procedures.OpenPearlStuffProcedure;
import mod.gemify.procedures.OpenSapphireStuffProcedure;
import mod.gemify.procedures.OpenSpinelStuffProcedure;
import mod.gemify.procedures.OpenTopazStuffProcedure;
import mod.gemify.procedures.OpenTourmalineStuffProcedure;
import mod.gemify.procedures.OpenZirconStuffProcedure;
import mod.gemify.procedures.PebbleTakenProcedure;
import mod.gemify.procedures.PeridotTakenProcedure;
import mod.gemify.procedures.PrasioliteTakenProcedure;
import mod.gemify.procedures.PrehniteTakenProcedure;
import mod.gemify.procedures.PyropeTakenProcedure;
import mod.gemify.procedures.RoseQuartzTakenProcedure;
import mod.gemify.procedures.RubyTakenProcedure;
import mod.gemify.procedures.RutileTakenProcedure;
import mod.gemify.procedures.SmokeyQuartzTakenProcedure;
import mod.gemify.procedures.SnowflakeTakenProcedure;
import mod.gemify.procedures.SpodumeneTakenProcedure;
import mod.gemify.procedures.TigersEyeTakenProcedure;
import mod.gemify.world.inventory.GemSelectionMenu;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

/**
 * Subscribing on the MOD bus is what makes registerMessage receive FMLCommonSetupEvent; without it
 * the message type is never registered.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class GemSelectionSlotMessage {
	/**
	 * x, y and z are the block position the menu was opened at, and changeType picks which kind of
	 * slot change occurred.
	 */
	private final int slotID, x, y, z, changeType, meta;

	public GemSelectionSlotMessage(int slotID, int x, int y, int z, int changeType, int meta) {
		this.slotID = slotID;
		this.x = x;
		this.y = y;
		this.z = z;
		this.changeType = changeType;
		this.meta = meta;
	}

	/**
	 * Decoder used for incoming packets; it must read the six ints in exactly the order buffer
	 * writes them, or every field after a mismatch is shifted into the wrong variable.
	 */
	public GemSelectionSlotMessage(FriendlyByteBuf buffer) {
		this.slotID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
		this.changeType = buffer.readInt();
		this.meta = buffer.readInt();
	}

	/**
	 * Encoder that writes six 4-byte ints, 24 bytes per message, in the order the decoding
	 * constructor reads them.
	 */
	public static void buffer(GemSelectionSlotMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.slotID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
		buffer.writeInt(message.changeType);
		buffer.writeInt(message.meta);
	}

	public static void handler(GemSelectionSlotMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// The packet arrives off the main thread, so the world and inventory work is queued to run
		// on the main thread instead of being done here.
		context.enqueueWork(() -> {
			// getSender gives the server-side player who sent the packet; handleSlotAction uses it
			// without a null check.
			Player entity = context.getSender();
			int slotID = message.slotID;
			int changeType = message.changeType;
			int meta = message.meta;
			int x = message.x;
			int y = message.y;
			int z = message.z;
			handleSlotAction(entity, slotID, changeType, meta, x, y, z);
		});
		// The packet is marked handled at once, before the queued work has run.
		context.setPacketHandled(true);
	}

	/**
	 * Each slot index maps to one procedure, and only changeType 2 triggers it; for example slot 4
	 * with changeType 2 runs AmethystTakenProcedure, while slot 4 with changeType 0 or 1 does
	 * nothing.
	 */
	public static void handleSlotAction(Player entity, int slot, int changeType, int meta, int x, int y, int z) {
		Level world = entity.m_9236_();
		// Stops before any procedure runs when the world check on the message's block position
		// fails.
		if (!world.m_46805_(new BlockPos(x, y, z)))
			return;
		// The ifs are independent, but slot holds one value, so at most one branch runs per
		// message.
		if (slot == 0) {

			if (changeType == 2) {
				RubyTakenProcedure.execute(entity);
			}
		}
		if (slot == 1) {

			if (changeType == 2) {
				// The Open...Stuff procedures, used for slots 1, 3, 16, 19, 27, 28 and 33, also
				// receive the world and block position rather than just the player.
				OpenSapphireStuffProcedure.execute(world, x, y, z, entity);
			}
		}
		if (slot == 2) {

			if (changeType == 2) {
				PeridotTakenProcedure.execute(entity);
			}
		}
		if (slot == 3) {

			if (changeType == 2) {
				OpenPearlStuffProcedure.execute(world, x, y, z, entity);
			}
		}
		if (slot == 4) {

			if (changeType == 2) {
				AmethystTakenProcedure.execute(entity);
			}
		}
		if (slot == 5) {

			if (changeType == 2) {
				RoseQuartzTakenProcedure.execute(entity);
			}
		}
		if (slot == 6) {

			if (changeType == 2) {
				CarnelianTakenProcedure.execute(entity);
			}
		}
		if (slot == 7) {

			if (changeType == 2) {
				CherryQuartzTakenProcedure.execute(entity);
			}
		}
		if (slot == 8) {

			if (changeType == 2) {
				CitrineTakenProcedure.execute(entity);
			}
		}
		if (slot == 9) {

			if (changeType == 2) {
				PrasioliteTakenProcedure.execute(entity);
			}
		}
		if (slot == 10) {

			if (changeType == 2) {
				DumortieriteTakenProcedure.execute(entity);
			}
		}
		if (slot == 11) {

			if (changeType == 2) {
				SmokeyQuartzTakenProcedure.execute(entity);
			}
		}
		if (slot == 12) {

			if (changeType == 2) {
				ChertTakenProcedure.execute(entity);
			}
		}
		if (slot == 13) {

			if (changeType == 2) {
				MilkyQuartzTakenProcedure.execute(entity);
			}
		}
		if (slot == 14) {

			if (changeType == 2) {
				TigersEyeTakenProcedure.execute(entity);
			}
		}
		if (slot == 15) {

			if (changeType == 2) {
				FlintTakenProcedure.execute(entity);
			}
		}
		if (slot == 16) {

			if (changeType == 2) {
				OpenZirconStuffProcedure.execute(world, x, y, z, entity);
			}
		}
		if (slot == 17) {

			if (changeType == 2) {
				LapisTakenProcedure.execute(entity);
			}
		}
		if (slot == 18) {

			if (changeType == 2) {
				BismuthTakenProcedure.execute(entity);
			}
		}
		if (slot == 19) {

			if (changeType == 2) {
				OpenTopazStuffProcedure.execute(world, x, y, z, entity);
			}
		}
		if (slot == 20) {

			if (changeType == 2) {
				NephriteTakenProcedure.execute(entity);
			}
		}
		if (slot == 21) {

			if (changeType == 2) {
				// Slot 21 is the only branch that passes the world without the block position.
				SpodumeneTakenProcedure.execute(world, entity);
			}
		}
		if (slot == 22) {

			if (changeType == 2) {
				RutileTakenProcedure.execute(entity);
			}
		}
		if (slot == 23) {

			if (changeType == 2) {
				AquamarineTakenProcedure.execute(entity);
			}
		}
		if (slot == 24) {

			if (changeType == 2) {
				EmeraldTakenProcedure.execute(entity);
			}
		}
		if (slot == 25) {

			if (changeType == 2) {
				PebbleTakenProcedure.execute(entity);
			}
		}
		if (slot == 26) {

			if (changeType == 2) {
				SnowflakeTakenProcedure.execute(entity);
			}
		}
		if (slot == 27) {

			if (changeType == 2) {
				OpenTourmalineStuffProcedure.execute(world, x, y, z, entity);
			}
		}
		if (slot == 28) {

			if (changeType == 2) {
				OpenJadeStuffProcedure.execute(world, x, y, z, entity);
			}
		}
		if (slot == 29) {

			if (changeType == 2) {
				LarimarTakenProcedure.execute(entity);
			}
		}
		if (slot == 30) {

			if (changeType == 2) {
				HessoniteTakenProcedure.execute(entity);
			}
		}
		if (slot == 31) {

			if (changeType == 2) {
				PyropeTakenProcedure.execute(entity);
			}
		}
		if (slot == 32) {

			if (changeType == 2) {
				DemantoidTakenProcedure.execute(entity);
			}
		}
		if (slot == 33) {

			if (changeType == 2) {
				OpenSpinelStuffProcedure.execute(world, x, y, z, entity);
			}
		}
		if (slot == 34) {

			if (changeType == 2) {
				MorganiteTakenProcedure.execute(entity);
			}
		}
		if (slot == 35) {

			if (changeType == 2) {
				BixbiteTakenProcedure.execute(entity);
			}
		}
		if (slot == 36) {

			if (changeType == 2) {
				// Slot 36 is the last mapped index; any slot outside 0 to 36 falls through every
				// branch and the message has no effect.
				PrehniteTakenProcedure.execute(entity);
			}
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// The constructor reference serves as the decoder, so its read order and buffer's write
		// order must be kept in step.
		GemifyMod.addNetworkMessage(GemSelectionSlotMessage.class, GemSelectionSlotMessage::buffer, GemSelectionSlotMessage::new, GemSelectionSlotMessage::handler);
	}
}
