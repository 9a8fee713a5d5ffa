/*
 * Stores brown zircon as the player's chosen gem in the player-variables capability and syncs it.
 * When m_36063_ accepts a brown zircon stack, it then makes one m_36022_ call for brown zircon and
 * one for plain zircon, calls m_6915_, and ends with m_20260_(false).
 */
package mod.gemify.procedures;

import mod.gemify.init.GemifyModItems;
import mod.gemify.network.GemifyModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class BrownZirconTakenProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		ItemStack chosenGem = new ItemStack(GemifyModItems.BROWN_ZIRCON_GEM.get());
		// If the entity lacks the capability, nothing is stored or synced, but the inventory steps
		// below still run.
		entity.getCapability(GemifyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.gemChosen = chosenGem;
			capability.syncPlayerVariables(entity);
		});
		// Entities that are not a Player stop here, after the capability update. Plain zircon is
		// only touched when this brown zircon check passes.
		if ((entity instanceof Player _plr && _plr.m_150109_().m_36063_(new ItemStack(GemifyModItems.BROWN_ZIRCON_GEM.get())))) {
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(GemifyModItems.BROWN_ZIRCON_GEM.get());
				_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(GemifyModItems.ZIRCON_GEM.get());
				_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			if (entity instanceof Player _player)
				_player.m_6915_();
			entity.m_20260_(false);
		}
	}
}
