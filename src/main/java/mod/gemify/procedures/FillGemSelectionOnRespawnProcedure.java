/*
 * Fills a gem selection menu each time a player respawns. Forge calls onPlayerRespawned, which
 * hands the respawned entity and values read from it to the private execute; the public execute
 * offers the same path to callers with no event. For a server player, execute first opens a
 * GemSelectionMenu tied to a block position built from x, y and z. Then, for any player, it places
 * one stack of each of 37 gems into the slot map that the player's f_36096_ value supplies, under
 * keys 0 to 36 in a fixed order. Last, it sets hasJoinedBefore in the GemifyModVariables map data
 * and syncs it.
 */
package mod.gemify.procedures;

import io.netty.buffer.Unpooled;

import java.util.Map;
import java.util.function.Supplier;

import javax.annotation.Nullable;

import mod.gemify.init.GemifyModItems;
import mod.gemify.network.GemifyModVariables;
import mod.gemify.world.inventory.GemSelectionMenu;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.NetworkHooks;

@Mod.EventBusSubscriber
public class FillGemSelectionOnRespawnProcedure {
	/**
	 * Runs on each PlayerRespawnEvent; the values from the event entity's m_9236_, m_20185_,
	 * m_20186_ and m_20189_ become execute's world, x, y and z, and the entity itself is passed as
	 * entity.
	 */
	@SubscribeEvent
	public static void onPlayerRespawned(PlayerEvent.PlayerRespawnEvent event) {
		execute(event, event.getEntity().m_9236_(), event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getEntity());
	}

	/**
	 * Entry point for callers without an event; it forwards to the private overload with a null
	 * event, which that overload never reads, so both paths behave the same.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	/**
	 * A null entity returns at once, before the map-data update at the end, so hasJoinedBefore is
	 * left unchanged in that case. A non-player entity skips the screen and every slot block, yet
	 * still reaches the flag update.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Only a ServerPlayer gets the screen opened; on any other Player the slot blocks below
		// still run against whatever f_36096_ already holds.
		if (entity instanceof ServerPlayer _ent) {
			// The doubles x, y and z go through BlockPos.m_274561_ to form one position, which is
			// both passed to openScreen and captured by the provider for the menu constructor.
			BlockPos _bpos = BlockPos.m_274561_(x, y, z);
			// Forge's NetworkHooks.openScreen builds the menu on the server through this provider
			// and sends the position to the client as extra data, so the client can build its
			// matching menu. The slot blocks run after this call and act on whatever f_36096_
			// holds by then.
			NetworkHooks.openScreen(_ent, new MenuProvider() {
				@Override
				public Component m_5446_() {
					return Component.m_237113_("GemSelection");
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					return new GemSelectionMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
				}
			}, _bpos);
		}
		// All 37 blocks repeat this guard: the player's f_36096_ value must implement Supplier and
		// its get() must return a Map, otherwise the block is skipped silently; a non-player gives
		// null here, which fails instanceof. The Map is raw, so get(0) boxes 0 to an Integer key
		// and casts the result to Slot. The map must therefore hold a Slot under each key from 0
		// to 36; a missing key gives null, the m_5852_ call throws, and the method ends before the
		// flag update.
		if ((entity instanceof Player _plr ? _plr.f_36096_ : null) instanceof Supplier _current && _current.get() instanceof Map _slots) {
			// A new stack is built in each block, so no two slots share one ItemStack instance.
			ItemStack _setstack = new ItemStack(GemifyModItems.RUBY_GEM.get());
			// m_41764_ is given 1, so each slot receives a single gem whatever count the new stack
			// started with.
			_setstack.m_41764_(1);
			((Slot) _slots.get(0)).m_5852_(_setstack);
			// m_38946_ is called on f_36096_ after every single slot rather than once at the end,
			// so it runs 37 times per call when every guard passes. This line reads f_36096_
			// directly, not through the Supplier.
			if (entity instanceof Player _player)
				_player.f_36096_.m_38946_();
		}
		// Same guard and steps as the block above; only the item and key change. Keys follow block
		// order, so SAPPHIRE_GEM, the second block, lands under key 1.
		if ((entity instanceof Player _plr ? _plr.f_36096_ : null) instanceof Supplier _current && _current.get() instanceof Map _slots) {
			ItemStack _setstack = new ItemStack(GemifyModItems.SAPPHIRE_GEM.get());
			_setstack.m_41764_(1);
			((Slot) _slots.get(1)).m_5852_(_setstack);
			if (entity instanceof Player _player)
				_player.f_36096_.m_38946_();
		}
		if ((entity instanceof Player _plr ? _plr.f_36096_ : null) instanceof Supplier _current && _current.get() instanceof Map _slots) {
			ItemStack _setstack = new ItemStack(GemifyModItems.PERIDOT_GEM.get());
			_setstack.m_41764_(1);
			((Slot) _slots.get(2)).m_5852_(_setstack);
			if (entity instanceof Player _player)
				_player.f_36096_.m_38946_();
		}
		if ((entity instanceof Player _plr ? _plr.f_36096_ : null) instanceof Supplier _current && _current.get() instanceof Map _slots) {
			ItemStack _setstack = new ItemStack(GemifyModItems.WHITE_PEARL_GEM.get());
			_setstack.m_41764_(1);
			((Slot) _slots.get(3)).m_5852_(_setstack);
			if (entity instanceof Player _player)
				_player.f_36096_.m_38946_();
		}
		if ((entity instanceof Player _plr ? _plr.f_36096_ : null) instanceof Supplier _current && _current.get() instanceof Map _slots) {
			ItemStack _setstack = new ItemStack(GemifyModItems.AMETHYST_GEM.get());
			_setstack.m_41764_(1);
			((Slot) _slots.get(4)).m_5852_(_setstack);
			if (entity instanceof Player _player)
				_player.f_36096_.m_38946_();
		}
		if ((entity instanceof Player _plr ? _plr.f_36096_ : null) instanceof Supplier _current && _current.get() instanceof Map _slots) {
			ItemStack _setstack = new ItemStack(GemifyModItems.ROSE_QUARTZ_GEM.get());
			_setstack.m_41764_(1);
			((Slot) _slots.get(5)).m_5852_(_setstack);
			if (entity instanceof Player _player)
				_player.f_36096_.m_38946_();
		}
		if ((entity instanceof Player _plr ? _plr.f_36096_ : null) instanceof Supplier _current && _current.get() instanceof Map _slots) {
			ItemStack _setstack = new ItemStack(GemifyModItems.CARNELIAN_GEM.get());
			_setstack.m_41764_(1);
			((Slot) _slots.get(6)).m_5852_(_setstack);
			if (entity instanceof Player _player)
				_player.f_36096_.m_38946_();
		}
		if ((entity instanceof Player _plr ? _plr.f_36096_ : null) instanceof Supplier _current && _current.get() instanceof Map _slots) {
			ItemStack _setstack = new ItemStack(GemifyModItems.CHERRY_QUARTZ_GEM.get());
			_setstack.m_41764_(1);
			((Slot) _slots.get(7)).m_5852_(_setstack);
			if (entity instanceof Player _player)
				_player.f_36096_.m_38946_();
		}
		// CITRINE_GEM is the ninth block, so it goes under key 8. Each key is written literally,
		// so inserting a gem above would not shift the keys below it.
		if ((entity instanceof Player _plr ? _plr.f_36096_ : null) instanceof Supplier _current && _current.get() instanceof Map _slots) {
			ItemStack _setstack = new ItemStack(GemifyModItems.CITRINE_GEM.get());
			_setstack.m_41764_(1);
			((Slot) _slots.get(8)).m_5852_(_setstack);
			if (entity instanceof Player _player)
				_player.f_36096_.m_38946_();
		}
		if ((entity instanceof Player _plr ? _plr.f_36096_ : null) instanceof Supplier _current && _current.get() instanceof Map _slots) {
			ItemStack _setstack = new ItemStack(GemifyModItems.PRASIOLITE_GEM.get());
			_setstack.m_41764_(1);
			((Slot) _slots.get(9)).m_5852_(_setstack);
			if (entity instanceof Player _player)
				_player.f_36096_.m_38946_();
		}
		if ((entity instanceof Player _plr ? _plr.f_36096_ : null) instanceof Supplier _current && _current.get() instanceof Map _slots) {
			ItemStack _setstack = new ItemStack(GemifyModItems.DUMORTIERITE_GEM.get());
			_setstack.m_41764_(1);
			((Slot) _slots.get(10)).m_5852_(_setstack);
			if (entity instanceof Player _player)
				_player.f_36096_.m_38946_();
		}
		if ((entity instanceof Player _plr ? _plr.f_36096_ : null) instanceof Supplier _current && _current.get() instanceof Map _slots) {
			ItemStack _setstack = new ItemStack(GemifyModItems.SMOKEY_QUARTZ_GEM.get());
			_setstack.m_41764_(1);
			((Slot) _slots.get(11)).m_5852_(_setstack);
			if (entity instanceof Player _player)
				_player.f_36096_.m_38946_();
		}
		if ((entity instanceof Player _plr ? _plr.f_36096_ : null) instanceof Supplier _current && _current.get() instanceof Map _slots) {
			ItemStack _setstack = new ItemStack(GemifyModItems.CHERT_GEM.get());
			_setstack.m_41764_(1);
			((Slot) _slots.get(12)).m_5852_(_setstack);
			if (entity instanceof Player _player)
				_player.f_36096_.m_38946_();
		}
		if ((entity instanceof Player _plr ? _plr.f_36096_ : null) instanceof Supplier _current && _current.get() instanceof Map _slots) {
			ItemStack _setstack = new ItemStack(GemifyModItems.MILKY_QUARTZ_GEM.get());
			_setstack.m_41764_(1);
			((Slot) _slots.get(13)).m_5852_(_setstack);
			if (entity instanceof Player _player)
				_player.f_36096_.m_38946_();
		}
		if ((entity instanceof Player _plr ? _plr.f_36096_ : null) instanceof Supplier _current && _current.get() instanceof Map _slots) {
			ItemStack _setstack = new ItemStack(GemifyModItems.TIGERS_EYE_GEM.get());
			_setstack.m_41764_(1);
			((Slot) _slots.get(14)).m_5852_(_setstack);
			if (entity instanceof Player _player)
				_player.f_36096_.m_38946_();
		}
		if ((entity instanceof Player _plr ? _plr.f_36096_ : null) instanceof Supplier _current && _current.get() instanceof Map _slots) {
			ItemStack _setstack = new ItemStack(GemifyModItems.FLINT_GEM.get());
			_setstack.m_41764_(1);
			((Slot) _slots.get(15)).m_5852_(_setstack);
			if (entity instanceof Player _player)
				_player.f_36096_.m_38946_();
		}
		if ((entity instanceof Player _plr ? _plr.f_36096_ : null) instanceof Supplier _current && _current.get() instanceof Map _slots) {
			ItemStack _setstack = new ItemStack(GemifyModItems.ZIRCON_GEM.get());
			_setstack.m_41764_(1);
			((Slot) _slots.get(16)).m_5852_(_setstack);
			if (entity instanceof Player _player)
				_player.f_36096_.m_38946_();
		}
		if ((entity instanceof Player _plr ? _plr.f_36096_ : null) instanceof Supplier _current && _current.get() instanceof Map _slots) {
			ItemStack _setstack = new ItemStack(GemifyModItems.LAPIS_LAZULI_GEM.get());
			_setstack.m_41764_(1);
			((Slot) _slots.get(17)).m_5852_(_setstack);
			if (entity instanceof Player _player)
				_player.f_36096_.m_38946_();
		}
		if ((entity instanceof Player _plr ? _plr.f_36096_ : null) instanceof Supplier _current && _current.get() instanceof Map _slots) {
			ItemStack _setstack = new ItemStack(GemifyModItems.BISMUTH_GEM.get());
			_setstack.m_41764_(1);
			((Slot) _slots.get(18)).m_5852_(_setstack);
			if (entity instanceof Player _player)
				_player.f_36096_.m_38946_();
		}
		// TOPAZ_GEM is the twentieth block and goes under key 19. Each block re-reads f_36096_ and
		// calls get() again, so if the supplier returned a different Map partway through, later
		// gems would go into that map.
		if ((entity instanceof Player _plr ? _plr.f_36096_ : null) instanceof Supplier _current && _current.get() instanceof Map _slots) {
			ItemStack _setstack = new ItemStack(GemifyModItems.TOPAZ_GEM.get());
			_setstack.m_41764_(1);
			((Slot) _slots.get(19)).m_5852_(_setstack);
			if (entity instanceof Player _player)
				_player.f_36096_.m_38946_();
		}
		if ((entity instanceof Player _plr ? _plr.f_36096_ : null) instanceof Supplier _current && _current.get() instanceof Map _slots) {
			ItemStack _setstack = new ItemStack(GemifyModItems.NEPHRITE_GEM.get());
			_setstack.m_41764_(1);
			((Slot) _slots.get(20)).m_5852_(_setstack);
			if (entity instanceof Player _player)
				_player.f_36096_.m_38946_();
		}
		if ((entity instanceof Player _plr ? _plr.f_36096_ : null) instanceof Supplier _current && _current.get() instanceof Map _slots) {
			ItemStack _setstack = new ItemStack(GemifyModItems.SPODUMENE_GEM.get());
			_setstack.m_41764_(1);
			((Slot) _slots.get(21)).m_5852_(_setstack);
			if (entity instanceof Player _player)
				_player.f_36096_.m_38946_();
		}
		if ((entity instanceof Player _plr ? _plr.f_36096_ : null) instanceof Supplier _current && _current.get() instanceof Map _slots) {
			ItemStack _setstack = new ItemStack(GemifyModItems.RUTILE_GEM.get());
			_setstack.m_41764_(1);
			((Slot) _slots.get(22)).m_5852_(_setstack);
			if (entity instanceof Player _player)
				_player.f_36096_.m_38946_();
		}
		if ((entity instanceof Player _plr ? _plr.f_36096_ : null) instanceof Supplier _current && _current.get() instanceof Map _slots) {
			ItemStack _setstack = new ItemStack(GemifyModItems.AQUAMARINE_GEM.get());
			_setstack.m_41764_(1);
			((Slot) _slots.get(23)).m_5852_(_setstack);
			if (entity instanceof Player _player)
				_player.f_36096_.m_38946_();
		}
		if ((entity instanceof Player _plr ? _plr.f_36096_ : null) instanceof Supplier _current && _current.get() instanceof Map _slots) {
			ItemStack _setstack = new ItemStack(GemifyModItems.EMERALD_GEM.get());
			_setstack.m_41764_(1);
			((Slot) _slots.get(24)).m_5852_(_setstack);
			if (entity instanceof Player _player)
				_player.f_36096_.m_38946_();
		}
		if ((entity instanceof Player _plr ? _plr.f_36096_ : null) instanceof Supplier _current && _current.get() instanceof Map _slots) {
			ItemStack _setstack = new ItemStack(GemifyModItems.PEBBLE_GEM.get());
			_setstack.m_41764_(1);
			((Slot) _slots.get(25)).m_5852_(_setstack);
			if (entity instanceof Player _player)
				_player.f_36096_.m_38946_();
		}
		// SNOWFLAKE_OBSIDIAN is used as it stands for key 26, between PEBBLE_GEM at 25 and
		// TOURMALINE_GEM at 27.
		if ((entity instanceof Player _plr ? _plr.f_36096_ : null) instanceof Supplier _current && _current.get() instanceof Map _slots) {
			ItemStack _setstack = new ItemStack(GemifyModItems.SNOWFLAKE_OBSIDIAN.get());
			_setstack.m_41764_(1);
			((Slot) _slots.get(26)).m_5852_(_setstack);
			if (entity instanceof Player _player)
				_player.f_36096_.m_38946_();
		}
		if ((entity instanceof Player _plr ? _plr.f_36096_ : null) instanceof Supplier _current && _current.get() instanceof Map _slots) {
			ItemStack _setstack = new ItemStack(GemifyModItems.TOURMALINE_GEM.get());
			_setstack.m_41764_(1);
			((Slot) _slots.get(27)).m_5852_(_setstack);
			if (entity instanceof Player _player)
				_player.f_36096_.m_38946_();
		}
		if ((entity instanceof Player _plr ? _plr.f_36096_ : null) instanceof Supplier _current && _current.get() instanceof Map _slots) {
			ItemStack _setstack = new ItemStack(GemifyModItems.JADE_GEM.get());
			_setstack.m_41764_(1);
			((Slot) _slots.get(28)).m_5852_(_setstack);
			if (entity instanceof Player _player)
				_player.f_36096_.m_38946_();
		}
		if ((entity instanceof Player _plr ? _plr.f_36096_ : null) instanceof Supplier _current && _current.get() instanceof Map _slots) {
			ItemStack _setstack = new ItemStack(GemifyModItems.LARIMAR_GEM.get());
			_setstack.m_41764_(1);
			((Slot) _slots.get(29)).m_5852_(_setstack);
			if (entity instanceof Player _player)
				_player.f_36096_.m_38946_();
		}
		if ((entity instanceof Player _plr ? _plr.f_36096_ : null) instanceof Supplier _current && _current.get() instanceof Map _slots) {
			ItemStack _setstack = new ItemStack(GemifyModItems.HESSONITE_GEM.get());
			_setstack.m_41764_(1);
			((Slot) _slots.get(30)).m_5852_(_setstack);
			if (entity instanceof Player _player)
				_player.f_36096_.m_38946_();
		}
		if ((entity instanceof Player _plr ? _plr.f_36096_ : null) instanceof Supplier _current && _current.get() instanceof Map _slots) {
			ItemStack _setstack = new ItemStack(GemifyModItems.PYROPE_GEM.get());
			_setstack.m_41764_(1);
			((Slot) _slots.get(31)).m_5852_(_setstack);
			if (entity instanceof Player _player)
				_player.f_36096_.m_38946_();
		}
		if ((entity instanceof Player _plr ? _plr.f_36096_ : null) instanceof Supplier _current && _current.get() instanceof Map _slots) {
			ItemStack _setstack = new ItemStack(GemifyModItems.DEMANTOID_GEM.get());
			_setstack.m_41764_(1);
			((Slot) _slots.get(32)).m_5852_(_setstack);
			if (entity instanceof Player _player)
				_player.f_36096_.m_38946_();
		}
		if ((entity instanceof Player _plr ? _plr.f_36096_ : null) instanceof Supplier _current && _current.get() instanceof Map _slots) {
			ItemStack _setstack = new ItemStack(GemifyModItems.SPINEL_GEM.get());
			_setstack.m_41764_(1);
			((Slot) _slots.get(33)).m_5852_(_setstack);
			if (entity instanceof Player _player)
				_player.f_36096_.m_38946_();
		}
		if ((entity instanceof Player _plr ? _plr.f_36096_ : null) instanceof Supplier _current && _current.get() instanceof Map _slots) {
			ItemStack _setstack = new ItemStack(GemifyModItems.MORGANITE_GEM.get());
			_setstack.m_41764_(1);
			((Slot) _slots.get(34)).m_5852_(_setstack);
			if (entity instanceof Player _player)
				_player.f_36096_.m_38946_();
		}
		if ((entity instanceof Player _plr ? _plr.f_36096_ : null) instanceof Supplier _current && _current.get() instanceof Map _slots) {
			ItemStack _setstack = new ItemStack(GemifyModItems.BIXBITE_GEM.get());
			_setstack.m_41764_(1);
			((Slot) _slots.get(35)).m_5852_(_setstack);
			if (entity instanceof Player _player)
				_player.f_36096_.m_38946_();
		}
		// Last slot block: PREHNITE_GEM goes under key 36, so the map needs slots keyed 0 through
		// 36 for the whole sequence to finish.
		if ((entity instanceof Player _plr ? _plr.f_36096_ : null) instanceof Supplier _current && _current.get() instanceof Map _slots) {
			ItemStack _setstack = new ItemStack(GemifyModItems.PREHNITE_GEM.get());
			_setstack.m_41764_(1);
			((Slot) _slots.get(36)).m_5852_(_setstack);
			if (entity instanceof Player _player)
				_player.f_36096_.m_38946_();
		}
		// Reached for any non-null entity, player or not, once every slot block has either run or
		// been skipped. The flag is set before syncData, so the synced data already carries it;
		// MapVariables.get(world) is called on each line rather than stored.
		GemifyModVariables.MapVariables.get(world).hasJoinedBefore = true;
		// syncData is given the same world used to look up the data, so the change and its sync go
		// to one level.
		GemifyModVariables.MapVariables.get(world).syncData(world);
	}
}
