/*
 * Opens the tourmaline colour selection menu for a server player at the given position, then fills
 * that menu's slots 0 to 16 with one of each tourmaline gem item: red through brown, and the plain
 * tourmaline gem last. The world argument is never read; only the coordinates and the entity are
 * used. The slot filling reads whatever menu the player has open once the screen call returns, so
 * opening has to come first. Each of the seventeen fill blocks repeats the same type checks and
 * sends its change to the client on its own.
 */
package mod.gemify.procedures;

import io.netty.buffer.Unpooled;

import java.util.Map;
import java.util.function.Supplier;

import mod.gemify.init.GemifyModItems;
import mod.gemify.world.inventory.TourmalineColorSelectionMenu;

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
import net.minecraftforge.network.NetworkHooks;

public class TourmalineCommandProcedure {

	/**
	 * A null entity returns at once, and a non-player entity gets through every step without
	 * effect, because each step tests for a player type first.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		//opens the color selection menu
		if (entity == null)
			return;
		// Only a server-side player can have a screen opened, so for any other Player this step is
		// skipped while the fill blocks below still run against whatever menu that player already
		// has open.
		if (entity instanceof ServerPlayer _ent) {
			// The double coordinates become the block that contains that point, for example (10.7,
			// 64.0, -3.2) gives (10, 64, -4).
			BlockPos _bpos = BlockPos.m_274561_(x, y, z);
			// The same position is given both to the screen call, which sends it to the client,
			// and to the server-side menu below, so both sides build the menu around one block.
			NetworkHooks.openScreen(_ent, new MenuProvider() {
				@Override
				public Component m_5446_() {
					return Component.m_237113_("TourmalineColorSelection");
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					// The server-side menu gets a fresh buffer holding only the block position,
					// the same data the client reads when it builds its copy of the menu.
					return new TourmalineColorSelectionMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
				}
			}, _bpos);
		}

		//applies slots to ui
		if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier<?> _current && _current.get() instanceof Map<?, ?> _slots) {
			// Each block reads the player's open menu as a supplier of a slot map keyed by index,
			// and here index 0 gets a new red gem stack. If the map has no entry for an index, the
			// cast yields null and the call on it throws.
			ItemStack _setstack = new ItemStack((GemifyModItems.RED_TOURMALINE_GEM.get()));
			// The count is forced to 1, so each slot holds a single gem.
			_setstack.m_41764_(1);
			((Slot) _slots.get(0)).m_5852_(_setstack);
			// Sends the changed slot contents to the client, once per block, so seventeen times in
			// a full call.
			_player.f_36096_.m_38946_();
		}
		// Same steps for slot 1, and the pattern goes on with index n holding the n-th gem in the
		// list, so slot 14 ends up with the white gem and slot 15 with the brown one.
		if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier<?> _current && _current.get() instanceof Map<?, ?> _slots) {
			ItemStack _setstack = new ItemStack((GemifyModItems.ORANGE_TOURMALINE_GEM.get()));
			_setstack.m_41764_(1);
			((Slot) _slots.get(1)).m_5852_(_setstack);
			_player.f_36096_.m_38946_();
		}
		if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier<?> _current && _current.get() instanceof Map<?, ?> _slots) {
			ItemStack _setstack = new ItemStack((GemifyModItems.YELLOW_TOURMALINE_GEM.get()));
			_setstack.m_41764_(1);
			((Slot) _slots.get(2)).m_5852_(_setstack);
			_player.f_36096_.m_38946_();
		}
		if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier<?> _current && _current.get() instanceof Map<?, ?> _slots) {
			ItemStack _setstack = new ItemStack((GemifyModItems.LIME_TOURMALINE_GEM.get()));
			_setstack.m_41764_(1);
			((Slot) _slots.get(3)).m_5852_(_setstack);
			_player.f_36096_.m_38946_();
		}
		if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier<?> _current && _current.get() instanceof Map<?, ?> _slots) {
			ItemStack _setstack = new ItemStack((GemifyModItems.GREEN_TOURMALINE_GEM.get()));
			_setstack.m_41764_(1);
			((Slot) _slots.get(4)).m_5852_(_setstack);
			_player.f_36096_.m_38946_();
		}
		if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier<?> _current && _current.get() instanceof Map<?, ?> _slots) {
			ItemStack _setstack = new ItemStack((GemifyModItems.CYAN_TOURMALINE_GEM.get()));
			_setstack.m_41764_(1);
			((Slot) _slots.get(5)).m_5852_(_setstack);
			_player.f_36096_.m_38946_();
		}
		if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier<?> _current && _current.get() instanceof Map<?, ?> _slots) {
			ItemStack _setstack = new ItemStack((GemifyModItems.LIGHT_BLUE_TOURMALINE_GEM.get()));
			_setstack.m_41764_(1);
			((Slot) _slots.get(6)).m_5852_(_setstack);
			_player.f_36096_.m_38946_();
		}
		if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier<?> _current && _current.get() instanceof Map<?, ?> _slots) {
			ItemStack _setstack = new ItemStack((GemifyModItems.BLUE_TOURMALINE_GEM.get()));
			_setstack.m_41764_(1);
			((Slot) _slots.get(7)).m_5852_(_setstack);
			_player.f_36096_.m_38946_();
		}
		if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier<?> _current && _current.get() instanceof Map<?, ?> _slots) {
			ItemStack _setstack = new ItemStack((GemifyModItems.PURPLE_TOURMALINE_GEM.get()));
			_setstack.m_41764_(1);
			((Slot) _slots.get(8)).m_5852_(_setstack);
			_player.f_36096_.m_38946_();
		}
		if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier<?> _current && _current.get() instanceof Map<?, ?> _slots) {
			ItemStack _setstack = new ItemStack((GemifyModItems.MAGENTA_TOURMALINE_GEM.get()));
			_setstack.m_41764_(1);
			((Slot) _slots.get(9)).m_5852_(_setstack);
			_player.f_36096_.m_38946_();
		}
		if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier<?> _current && _current.get() instanceof Map<?, ?> _slots) {
			ItemStack _setstack = new ItemStack((GemifyModItems.PINK_TOURMALINE_GEM.get()));
			_setstack.m_41764_(1);
			((Slot) _slots.get(10)).m_5852_(_setstack);
			_player.f_36096_.m_38946_();
		}
		if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier<?> _current && _current.get() instanceof Map<?, ?> _slots) {
			ItemStack _setstack = new ItemStack((GemifyModItems.BLACK_TOURMALINE_GEM.get()));
			_setstack.m_41764_(1);
			((Slot) _slots.get(11)).m_5852_(_setstack);
			_player.f_36096_.m_38946_();
		}
		if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier<?> _current && _current.get() instanceof Map<?, ?> _slots) {
			ItemStack _setstack = new ItemStack((GemifyModItems.GREY_TOURMALINE_GEM.get()));
			_setstack.m_41764_(1);
			((Slot) _slots.get(12)).m_5852_(_setstack);
			_player.f_36096_.m_38946_();
		}
		if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier<?> _current && _current.get() instanceof Map<?, ?> _slots) {
			ItemStack _setstack = new ItemStack((GemifyModItems.LIGHT_GREY_TOURMALINE_GEM.get()));
			_setstack.m_41764_(1);
			((Slot) _slots.get(13)).m_5852_(_setstack);
			_player.f_36096_.m_38946_();
		}
		if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier<?> _current && _current.get() instanceof Map<?, ?> _slots) {
			ItemStack _setstack = new ItemStack((GemifyModItems.WHITE_TOURMALINE_GEM.get()));
			_setstack.m_41764_(1);
			((Slot) _slots.get(14)).m_5852_(_setstack);
			_player.f_36096_.m_38946_();
		}
		if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier<?> _current && _current.get() instanceof Map<?, ?> _slots) {
			ItemStack _setstack = new ItemStack((GemifyModItems.BROWN_TOURMALINE_GEM.get()));
			_setstack.m_41764_(1);
			((Slot) _slots.get(15)).m_5852_(_setstack);
			_player.f_36096_.m_38946_();
		}
		if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier<?> _current && _current.get() instanceof Map<?, ?> _slots) {
			// The last slot, index 16, takes the plain tourmaline gem rather than a coloured one.
			ItemStack _setstack = new ItemStack((GemifyModItems.TOURMALINE_GEM.get()));
			_setstack.m_41764_(1);
			((Slot) _slots.get(16)).m_5852_(_setstack);
			_player.f_36096_.m_38946_();
		}
	}
}
