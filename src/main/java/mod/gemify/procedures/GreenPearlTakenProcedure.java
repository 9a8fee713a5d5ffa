/*
 * Records the green pearl gem as the player's chosen gem. If the open menu exposes its slots as a
 * map, the slot under key 4 is set to ItemStack.f_41583_. The gem is then stored in gemChosen and
 * synced. If the inventory test passes for that gem, item predicates for the green pearl and white
 * pearl gems go to m_36022_, and then m_6915_ and m_20260_(false) run.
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

public class GreenPearlTakenProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// f_36096_ must be a Supplier whose result is a Map; the value under key 4 is cast to
		// Slot, and m_38946_ is called on the menu after the change.
		if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current) {
			Object _slots = _current.get();
			if (_slots instanceof Map<?, ?> _slotMap) {
				((Slot) _slotMap.get(4)).m_5852_(ItemStack.f_41583_);
				_player.f_36096_.m_38946_();
			}
		}
		// The gem is stored before the inventory test runs, so it is recorded even when that test
		// fails or the entity is not a Player.
		ItemStack chosenGem = new ItemStack(GemifyModItems.GREEN_PEARL_GEM.get());
		{
			entity.getCapability(GemifyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.gemChosen = chosenGem;
				capability.syncPlayerVariables(entity);
			});
		}
		// Non-players take the false branch. Both predicates compare items with ==, so any stack
		// of that item matches whatever its count or data, and each call passes a count of 1.
		if ((entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(GemifyModItems.GREEN_PEARL_GEM.get())) : false)) {
			if (entity instanceof Player _player)
				_player.m_150109_().m_36022_(p -> new ItemStack(GemifyModItems.GREEN_PEARL_GEM.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			if (entity instanceof Player _player)
				_player.m_150109_().m_36022_(p -> new ItemStack(GemifyModItems.WHITE_PEARL_GEM.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			if (entity instanceof Player _player)
				_player.m_6915_();
			entity.m_20260_(false);
		}
	}
}
