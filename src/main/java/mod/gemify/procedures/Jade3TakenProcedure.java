/*
 * Writes a new JADE_GEM_3 stack to gemChosen on the entity's player-variables capability and syncs
 * it. For a Player it first hands ItemStack.f_41583_ to m_5852_ on the slot keyed 3 of the open
 * menu. If m_36063_ then finds JADE_GEM_3, it makes two m_36022_ calls, calls m_6915_ and passes
 * false to m_20260_.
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

public class Jade3TakenProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// This is skipped unless f_36096_ is a Supplier yielding a Map. The cast then requires a
		// Slot under Integer key 3.
		if ((entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots)) {
			((Slot) _slots.get(3)).m_5852_(ItemStack.f_41583_);
			_player.f_36096_.m_38946_();
		}
		{
			ItemStack _setval = new ItemStack(GemifyModItems.JADE_GEM_3.get());
			entity.getCapability(GemifyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.gemChosen = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		if ((entity instanceof Player _plr && _plr.m_150109_().m_36063_(new ItemStack(GemifyModItems.JADE_GEM_3.get())))) {
			if (entity instanceof Player _player) {
				ItemStack _stktoremove = new ItemStack(GemifyModItems.JADE_GEM_3.get());
				_player.m_150109_().m_36022_((p) -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			// This call uses the plain JADE_GEM in its reference comparison on m_41720_, not
			// JADE_GEM_3.
			if (entity instanceof Player _player) {
				ItemStack _stktoremove = new ItemStack(GemifyModItems.JADE_GEM.get());
				_player.m_150109_().m_36022_((p) -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			if (entity instanceof Player _player)
				_player.m_6915_();
			entity.m_20260_(false);
		}
	}
}
