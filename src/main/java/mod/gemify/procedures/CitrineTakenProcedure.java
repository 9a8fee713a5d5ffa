/*
 * Empties the citrine slot of the open menu and sets citrine as the player's chosen gem in the
 * capability, syncing it. When m_36063_ on m_150109_() returns true for a citrine stack, it then
 * runs one m_36022_ call for citrine followed by m_6915_.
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

public class CitrineTakenProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// empty the gem's slot in the open menu
		if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
			((Slot) _slots.get(8)).m_5852_(ItemStack.f_41583_);
			// Both this and the slot change depend on the open menu being a Supplier that returns
			// a Map. The slot is read with Integer key 8 and cast to Slot.
			_player.f_36096_.m_38946_();
		}
		ItemStack chosenGem = new ItemStack(GemifyModItems.CITRINE_GEM.get());
		entity.getCapability(GemifyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.gemChosen = chosenGem;
			capability.syncPlayerVariables(entity);
		});
		// Entities that are not a Player skip this block, so for them only the capability update
		// above takes effect.
		if ((entity instanceof Player _plr && _plr.m_150109_().m_36063_(new ItemStack(GemifyModItems.CITRINE_GEM.get())))) {
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(GemifyModItems.CITRINE_GEM.get());
				_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			if (entity instanceof Player _player)
				_player.m_6915_();
		}
	}
}
