/*
 * Holds two kinds of mod state and keeps clients in step with them over the mod's packet channel.
 * The first is a world-wide SavedData with one flag. The second is a per-player capability with a
 * chosen gem stack, two tick counters and two flags. Forge event handlers push player variables on
 * login and respawn and push map variables on login. On Clone they copy the player fields onto the
 * new entity. Both messages travel as NBT compounds, and their handlers overwrite the local copies
 * only when the packet has no sender.
 */
package mod.gemify.network;

import java.util.function.Supplier;

import mod.gemify.GemifyMod;

import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class GemifyModVariables {
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// Both sync messages must be registered before any send. Each one pairs an encoder, the
		// FriendlyByteBuf constructor as its decoder, and a handler.
		GemifyMod.addNetworkMessage(SavedDataSyncMessage.class, SavedDataSyncMessage::buffer, SavedDataSyncMessage::new, SavedDataSyncMessage::handler);
		GemifyMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
	}

	@SubscribeEvent
	public static void init(RegisterCapabilitiesEvent event) {
		// Registers PlayerVariables as a capability type so that PLAYER_VARIABLES_CAPABILITY can
		// resolve to it.
		event.register(PlayerVariables.class);
	}

	@Mod.EventBusSubscriber
	public static class EventBusVariableHandlers {
		@SubscribeEvent
		public static void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
			// The sync runs only when m_5776_ on the entity's m_9236_ is false. If the capability
			// is absent, a fresh default PlayerVariables is sent instead.
			if (!event.getEntity().m_9236_().m_5776_())
				event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(event.getEntity());
		}

		@SubscribeEvent
		public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
			// Sends the current MapVariables only to the joining player. The cast to ServerPlayer
			// relies on this branch only being reached when m_5776_ is false.
			if (!event.getEntity().m_9236_().m_5776_())
				GemifyMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> (ServerPlayer) event.getEntity()), new SavedDataSyncMessage(MapVariables.get(event.getEntity().m_9236_())));
		}

		@SubscribeEvent
		public static void onPlayerRespawnedSyncPlayerVariables(PlayerEvent.PlayerRespawnEvent event) {
			if (!event.getEntity().m_9236_().m_5776_())
				event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(event.getEntity());
		}

		@SubscribeEvent
		public static void clonePlayer(PlayerEvent.Clone event) {
			// Clone gives the old and the new player entity. Without this copy the new entity
			// would start with default values. If either entity lacks the capability, a throwaway
			// instance takes part and the copy reaches no stored object.
			PlayerVariables original = event.getOriginal().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
			PlayerVariables clone = event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
			// gemChosen is assigned by reference, so the old and new entities end up holding the
			// same ItemStack object.
			clone.gemChosen = original.gemChosen;
			clone.ticks = original.ticks;
			clone.ticks2 = original.ticks2;
			clone.skillActive = original.skillActive;
			clone.isPoofed = original.isPoofed;
		}
	}

	/**
	 * World-wide saved data stored under DATA_NAME, holding the single flag hasJoinedBefore.
	 */
	public static class MapVariables extends SavedData {
		public static final String DATA_NAME = "gemify_mapvars";
		public boolean hasJoinedBefore = false;

		/**
		 * Factory shared by the storage lookup in get and by network decoding in
		 * SavedDataSyncMessage.
		 */
		public static MapVariables load(CompoundTag tag) {
			MapVariables data = new MapVariables();
			data.read(tag);
			return data;
		}

		public void read(CompoundTag nbt) {
			hasJoinedBefore = nbt.m_128471_("hasJoinedBefore");
		}

		@Override
		public CompoundTag m_7176_(CompoundTag nbt) {
			nbt.m_128379_("hasJoinedBefore", hasJoinedBefore);
			return nbt;
		}

		public void syncData(LevelAccessor world) {
			// Calls the inherited m_77762_ first. It then broadcasts this instance to all players,
			// but only when world is a Level whose m_5776_ is false.
			this.m_77762_();
			if (world instanceof Level && !world.m_5776_())
				GemifyMod.PACKET_HANDLER.send(PacketDistributor.ALL.noArg(), new SavedDataSyncMessage(this));
		}

		/**
		 * Client copy that SavedDataSyncMessage.handler replaces wholesale. It holds defaults
		 * until the first sync arrives.
		 */
		static MapVariables clientSide = new MapVariables();

		/**
		 * For a ServerLevel, m_164861_ at the end of the m_7654_, m_129783_, m_8895_ chain either
		 * loads existing data or builds new data, keyed by DATA_NAME. Any other accessor gets
		 * clientSide instead.
		 */
		public static MapVariables get(LevelAccessor world) {
			if (world instanceof ServerLevel level) {
				return level.m_7654_().m_129783_().m_8895_().m_164861_(e -> MapVariables.load(e), MapVariables::new, DATA_NAME);
			} else {
				return clientSide;
			}
		}
	}

	public static class SavedDataSyncMessage {
		private final MapVariables data;

		public SavedDataSyncMessage(FriendlyByteBuf buffer) {
			// Decodes by reading one compound tag from the buffer and rebuilding the object
			// through load.
			this.data = MapVariables.load(buffer.m_130260_());
		}

		public SavedDataSyncMessage(MapVariables data) {
			this.data = data;
		}

		public static void buffer(SavedDataSyncMessage message, FriendlyByteBuf buffer) {
			buffer.m_130079_(message.data.m_7176_(new CompoundTag()));
		}

		/**
		 * Work is queued onto the game thread, and clientSide is replaced only when there is no
		 * sender. The packet is marked handled even when it is ignored.
		 */
		public static void handler(SavedDataSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				if (context.getSender() == null)
					MapVariables.clientSide = message.data;
			});
			context.setPacketHandled(true);
		}
	}

	/**
	 * Capability handle taken from the token. getCapability compares against it by identity.
	 */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	/**
	 * Attached to Player entities only. It owns one PlayerVariables and saves it with the entity
	 * through serializeNBT and deserializeNBT.
	 */
	@Mod.EventBusSubscriber
	private static class PlayerVariablesProvider implements ICapabilitySerializable<Tag> {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			if (event.getObject() instanceof Player)
				event.addCapability(new ResourceLocation("gemify", "player_variables"), new PlayerVariablesProvider());
		}

		private final PlayerVariables playerVariables = new PlayerVariables();
		/**
		 * The LazyOptional always yields this same playerVariables object, so changes made by
		 * callers land in the stored state.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// Any other capability gets an empty result.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public Tag serializeNBT() {
			return playerVariables.writeNBT();
		}

		@Override
		public void deserializeNBT(Tag nbt) {
			// The cast assumes a CompoundTag, the shape that writeNBT produces.
			playerVariables.readNBT((CompoundTag) nbt);
		}
	}

	/**
	 * Per-player state. Every field here must also appear in writeNBT, readNBT, clonePlayer and
	 * PlayerVariablesSyncMessage.handler, or it will be dropped on save, respawn or sync.
	 */
	public static class PlayerVariables {
		public ItemStack gemChosen = ItemStack.f_41583_;
		public double ticks = 0;
		public double ticks2 = 0;
		public boolean skillActive = false;
		public boolean isPoofed = false;

		public void syncPlayerVariables(Entity entity) {
			// Sends only to a ServerPlayer. For any other entity this method does nothing.
			if (entity instanceof ServerPlayer serverPlayer)
				GemifyMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}

		public CompoundTag writeNBT() {
			CompoundTag nbt = new CompoundTag();
			// The gem stack is nested as its own compound under gemChosen, and readNBT rebuilds it
			// from that compound.
			nbt.m_128365_("gemChosen", gemChosen.m_41739_(new CompoundTag()));
			nbt.m_128347_("ticks", ticks);
			nbt.m_128347_("ticks2", ticks2);
			nbt.m_128379_("skillActive", skillActive);
			nbt.m_128379_("isPoofed", isPoofed);
			return nbt;
		}

		public void readNBT(CompoundTag nbt) {
			// Keys must match those used in writeNBT one for one.
			gemChosen = ItemStack.m_41712_(nbt.m_128469_("gemChosen"));
			ticks = nbt.m_128459_("ticks");
			ticks2 = nbt.m_128459_("ticks2");
			skillActive = nbt.m_128471_("skillActive");
			isPoofed = nbt.m_128471_("isPoofed");
		}
	}

	public static class PlayerVariablesSyncMessage {
		private final PlayerVariables data;

		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			// The decoder builds a fresh PlayerVariables from the single tag that buffer wrote.
			this.data = new PlayerVariables();
			this.data.readNBT(buffer.m_130260_());
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			buffer.m_130079_(message.data.writeNBT());
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				if (context.getSender() == null) {
					// Without a sender, this copies each received field into the local player's
					// capability. If that player lacks the capability, the values go into a
					// throwaway instance.
					PlayerVariables variables = Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
					variables.gemChosen = message.data.gemChosen;
					variables.ticks = message.data.ticks;
					variables.ticks2 = message.data.ticks2;
					variables.skillActive = message.data.skillActive;
					variables.isPoofed = message.data.isPoofed;
				}
			});
			context.setPacketHandled(true);
		}
	}
}
