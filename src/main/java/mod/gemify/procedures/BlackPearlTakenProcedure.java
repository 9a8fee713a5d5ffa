/*
 * Works like the single-gem procedures, but selects a black pearl gem as gemChosen and, once an
 * inventory check on a black pearl stack passes, makes two inventory calls with a count of 1 each,
 * first with a black-pearl-matching predicate and then with a white-pearl-matching one.
 * GemSelectionSlotMessage.handleSlotAction never calls this class, so whatever invokes it must
 * supply the player.
 */
package mod.gemify.procedures;

import java.util.Map;
import java.util.function.Supplier;

import mod.gemify.init.GemifyModItems;
import mod.gemify.network.GemifyModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class BlackPearlTakenProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Uses slot key 11, which in GemSelectionSlotMessage belongs to the smokey quartz branch.
		if ((entity instanceof Player _plr ? _plr.f_36096_ : null) instanceof Supplier _current && _current.get() instanceof Map _slots) {
			((Slot) _slots.get(11)).m_5852_(ItemStack.f_41583_);
			(entity instanceof Player _player ? _player.f_36096_ : null).m_38946_();
		}
		ItemStack _setstack = new ItemStack(GemifyModItems.BLACK_PEARL_GEM.get());
		entity.getCapability(GemifyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.gemChosen = _setstack;
			capability.syncPlayerVariables(entity);
		});
		{
			final ItemStack _setstack2 = new ItemStack(GemifyModItems.BLACK_PEARL_GEM.get());
			// Both pearl calls below depend on this black pearl check alone; nothing checks
			// separately for a white pearl.
			if (entity instanceof Player _plr && _plr.m_150109_().m_36063_(_setstack2)) {
				{
					final ItemStack _setstack3 = new ItemStack(GemifyModItems.BLACK_PEARL_GEM.get());
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> _setstack3.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				{
					final ItemStack _setstack4 = new ItemStack(GemifyModItems.WHITE_PEARL_GEM.get());
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> _setstack4.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				if (entity instanceof Player _player)
					_player.m_6915_();
				// Called on the entity with false only after both pearl calls and the player
				// method have run.
				entity.m_20260_(false);
			}
		}
	}
}
