/*
 * Opens the JadeColorSelection menu for a server-side player at the block position built from x,
 * y, z. It then fills keys 0 to 9 of the slot map reached through f_36096_ with one stack each of
 * JADE_GEM and JADE_GEM_1 to JADE_GEM_9. The screen is opened before the slots are filled, so the
 * fill reads f_36096_ as it stands after openScreen returns. A Player that is not a ServerPlayer
 * skips the screen but still goes through the slot fill.
 */
package mod.gemify.procedures;

import io.netty.buffer.Unpooled;

import java.util.Map;
import java.util.function.Supplier;

import mod.gemify.init.GemifyModItems;
import mod.gemify.world.inventory.JadeColorSelectionMenu;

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

public class JadeCommandProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Only a ServerPlayer can be handed to NetworkHooks.openScreen; other entities fall
		// through to the slot blocks.
		if (entity instanceof ServerPlayer _ent) {
			BlockPos _bpos = BlockPos.m_274561_(x, y, z);
			// Passing _bpos as the third argument makes Forge write that position into the extra
			// data sent to the client, matching the buffer the server-side menu receives below.
			NetworkHooks.openScreen(_ent, new MenuProvider() {
				@Override
				public Component m_5446_() {
					return Component.m_237113_("JadeColorSelection");
				}

				// Builds the server-side menu from a fresh unpooled FriendlyByteBuf holding only
				// _bpos, so the menu constructor reads the same position the client is sent.
				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					return new JadeColorSelectionMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
				}
			}, _bpos);
		}
		// Each of the ten blocks repeats the full pattern check and fills one key: key n gets
		// JADE_GEM_n and key 0 gets plain JADE_GEM. A missing Slot under any key makes that block
		// throw and stops the rest.
		if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map<?, ?> _slotMap) {
			ItemStack _setstack = new ItemStack(GemifyModItems.JADE_GEM.get());
			_setstack.m_41764_(1);
			((Slot) _slotMap.get(0)).m_5852_(_setstack);
			// m_38946_ is called after every single placement, so it runs ten times when all
			// blocks execute.
			_plr.f_36096_.m_38946_();
		}
		if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map<?, ?> _slotMap) {
			ItemStack _setstack = new ItemStack(GemifyModItems.JADE_GEM_1.get());
			_setstack.m_41764_(1);
			((Slot) _slotMap.get(1)).m_5852_(_setstack);
			_plr.f_36096_.m_38946_();
		}
		if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map<?, ?> _slotMap) {
			ItemStack _setstack = new ItemStack(GemifyModItems.JADE_GEM_2.get());
			_setstack.m_41764_(1);
			((Slot) _slotMap.get(2)).m_5852_(_setstack);
			_plr.f_36096_.m_38946_();
		}
		if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map<?, ?> _slotMap) {
			ItemStack _setstack = new ItemStack(GemifyModItems.JADE_GEM_3.get());
			_setstack.m_41764_(1);
			((Slot) _slotMap.get(3)).m_5852_(_setstack);
			_plr.f_36096_.m_38946_();
		}
		if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map<?, ?> _slotMap) {
			ItemStack _setstack = new ItemStack(GemifyModItems.JADE_GEM_4.get());
			_setstack.m_41764_(1);
			((Slot) _slotMap.get(4)).m_5852_(_setstack);
			_plr.f_36096_.m_38946_();
		}
		if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map<?, ?> _slotMap) {
			ItemStack _setstack = new ItemStack(GemifyModItems.JADE_GEM_5.get());
			_setstack.m_41764_(1);
			((Slot) _slotMap.get(5)).m_5852_(_setstack);
			_plr.f_36096_.m_38946_();
		}
		if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map<?, ?> _slotMap) {
			ItemStack _setstack = new ItemStack(GemifyModItems.JADE_GEM_6.get());
			_setstack.m_41764_(1);
			((Slot) _slotMap.get(6)).m_5852_(_setstack);
			_plr.f_36096_.m_38946_();
		}
		if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map<?, ?> _slotMap) {
			ItemStack _setstack = new ItemStack(GemifyModItems.JADE_GEM_7.get());
			_setstack.m_41764_(1);
			((Slot) _slotMap.get(7)).m_5852_(_setstack);
			_plr.f_36096_.m_38946_();
		}
		if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map<?, ?> _slotMap) {
			ItemStack _setstack = new ItemStack(GemifyModItems.JADE_GEM_8.get());
			_setstack.m_41764_(1);
			((Slot) _slotMap.get(8)).m_5852_(_setstack);
			_plr.f_36096_.m_38946_();
		}
		// Key 9 ends the sequence; Jade9TakenProcedure later sets this same key to
		// ItemStack.f_41583_.
		if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map<?, ?> _slotMap) {
			ItemStack _setstack = new ItemStack(GemifyModItems.JADE_GEM_9.get());
			_setstack.m_41764_(1);
			((Slot) _slotMap.get(9)).m_5852_(_setstack);
			_plr.f_36096_.m_38946_();
		}
	}
}
