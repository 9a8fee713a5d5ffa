package mod.gemify.procedures;

import io.netty.buffer.Unpooled;

import java.util.Map;
import java.util.function.Supplier;

import mod.gemify.init.GemifyModItems;
import mod.gemify.world.inventory.PearlColorSelectionMenu;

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

public class PearlCommandProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof ServerPlayer _ent) {
			BlockPos _bpos = BlockPos.m_274561_(x, y, z);
			NetworkHooks.openScreen(_ent, new MenuProvider() {
				@Override
				public Component m_5446_() {
					return Component.m_237113_("PearlColorSelection");
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					return new PearlColorSelectionMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
				}
			}, _bpos);
		}
		if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
			ItemStack _setstack = new ItemStack(GemifyModItems.RED_PEARL_GEM.get());
			_setstack.m_41764_(1);
			((Slot) _slots.get(0)).m_5852_(_setstack);
			_player.f_36096_.m_38946_();
		}
		if (entity instanceof Player _player1 && _player1.f_36096_ instanceof Supplier _current1 && _current1.get() instanceof Map _slots1) {
			ItemStack _setstack = new ItemStack(GemifyModItems.ORANGE_PEARL_GEM.get());
			_setstack.m_41764_(1);
			((Slot) _slots1.get(1)).m_5852_(_setstack);
			_player1.f_36096_.m_38946_();
		}
		if (entity instanceof Player _player2 && _player2.f_36096_ instanceof Supplier _current2 && _current2.get() instanceof Map _slots2) {
			ItemStack _setstack = new ItemStack(GemifyModItems.YELLOW_PEARL_GEM.get());
			_setstack.m_41764_(1);
			((Slot) _slots2.get(2)).m_5852_(_setstack);
			_player2.f_36096_.m_38946_();
		}
		if (entity instanceof Player _player3 && _player3.f_36096_ instanceof Supplier _current3 && _current3.get() instanceof Map _slots3) {
			ItemStack _setstack = new ItemStack(GemifyModItems.LIME_PEARL_GEM.get());
			_setstack.m_41764_(1);
			((Slot) _slots3.get(3)).m_5852_(_setstack);
			_player3.f_36096_.m_38946_();
		}
		if (entity instanceof Player _player4 && _player4.f_36096_ instanceof Supplier _current4 && _current4.get() instanceof Map _slots4) {
			ItemStack _setstack = new ItemStack(GemifyModItems.GREEN_PEARL_GEM.get());
			_setstack.m_41764_(1);
			((Slot) _slots4.get(4)).m_5852_(_setstack);
			_player4.f_36096_.m_38946_();
		}
		if (entity instanceof Player _player5 && _player5.f_36096_ instanceof Supplier _current5 && _current5.get() instanceof Map _slots5) {
			ItemStack _setstack = new ItemStack(GemifyModItems.CYAN_PEARL_GEM.get());
			_setstack.m_41764_(1);
			((Slot) _slots5.get(5)).m_5852_(_setstack);
			_player5.f_36096_.m_38946_();
		}
		if (entity instanceof Player _player6 && _player6.f_36096_ instanceof Supplier _current6 && _current6.get() instanceof Map _slots6) {
			ItemStack _setstack = new ItemStack(GemifyModItems.LIGHT_BLUE_PEARL_GEM.get());
			_setstack.m_41764_(1);
			((Slot) _slots6.get(6)).m_5852_(_setstack);
			_player6.f_36096_.m_38946_();
		}
		if (entity instanceof Player _player7 && _player7.f_36096_ instanceof Supplier _current7 && _current7.get() instanceof Map _slots7) {
			ItemStack _setstack = new ItemStack(GemifyModItems.BLUE_PEARL_GEM.get());
			_setstack.m_41764_(1);
			((Slot) _slots7.get(7)).m_5852_(_setstack);
			_player7.f_36096_.m_38946_();
		}
		if (entity instanceof Player _player8 && _player8.f_36096_ instanceof Supplier _current8 && _current8.get() instanceof Map _slots8) {
			ItemStack _setstack = new ItemStack(GemifyModItems.PURPLE_PEARL_GEM.get());
			_setstack.m_41764_(1);
			((Slot) _slots8.get(8)).m_5852_(_setstack);
			_player8.f_36096_.m_38946_();
		}
		if (entity instanceof Player _player9 && _player9.f_36096_ instanceof Supplier _current9 && _current9.get() instanceof Map _slots9) {
			ItemStack _setstack = new ItemStack(GemifyModItems.MAGENTA_PEARL_GEM.get());
			_setstack.m_41764_(1);
			((Slot) _slots9.get(9)).m_5852_(_setstack);
			_player9.f_36096_.m_38946_();
		}
		if (entity instanceof Player _player10 && _player10.f_36096_ instanceof Supplier _current10 && _current10.get() instanceof Map _slots10) {
			ItemStack _setstack = new ItemStack(GemifyModItems.PINK_PEARL_GEM.get());
			_setstack.m_41764_(1);
			((Slot) _slots10.get(10)).m_5852_(_setstack);
			_player10.f_36096_.m_38946_();
		}
		if (entity instanceof Player _player11 && _player11.f_36096_ instanceof Supplier _current11 && _current11.get() instanceof Map _slots11) {
			ItemStack _setstack = new ItemStack(GemifyModItems.BLACK_PEARL_GEM.get());
			_setstack.m_41764_(1);
			((Slot) _slots11.get(11)).m_5852_(_setstack);
			_player11.f_36096_.m_38946_();
		}
		if (entity instanceof Player _player12 && _player12.f_36096_ instanceof Supplier _current12 && _current12.get() instanceof Map _slots12) {
			ItemStack _setstack = new ItemStack(GemifyModItems.GREY_PEARL_GEM.get());
			_setstack.m_41764_(1);
			((Slot) _slots12.get(12)).m_5852_(_setstack);
			_player12.f_36096_.m_38946_();
		}
		if (entity instanceof Player _player13 && _player13.f_36096_ instanceof Supplier _current13 && _current13.get() instanceof Map _slots13) {
			ItemStack _setstack = new ItemStack(GemifyModItems.LIGHT_GREY_PEARL_GEM.get());
			_setstack.m_41764_(1);
			((Slot) _slots13.get(13)).m_5852_(_setstack);
			_player13.f_36096_.m_38946_();
		}
		if (entity instanceof Player _player14 && _player14.f_36096_ instanceof Supplier _current14 && _current14.get() instanceof Map _slots14) {
			ItemStack _setstack = new ItemStack(GemifyModItems.WHITE_PEARL_GEM.get());
			_setstack.m_41764_(1);
			((Slot) _slots14.get(14)).m_5852_(_setstack);
			_player14.f_36096_.m_38946_();
		}
		if (entity instanceof Player _player15 && _player15.f_36096_ instanceof Supplier _current15 && _current15.get() instanceof Map _slots15) {
			ItemStack _setstack = new ItemStack(GemifyModItems.BROWN_PEARL_GEM.get());
			_setstack.m_41764_(1);
			((Slot) _slots15.get(15)).m_5852_(_setstack);
			_player15.f_36096_.m_38946_();
		}
	}
}
