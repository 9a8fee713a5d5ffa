/*
 * Marks light grey zircon as the entity's chosen gem, then, for a player holding that gem, applies
 * m_36022_ with count 1 to both the light grey zircon item and the plain zircon item and calls
 * m_6915_ and m_20260_(false).
 */
package mod.gemify.procedures;

import mod.gemify.init.GemifyModItems;
import mod.gemify.network.GemifyModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class LightGreyZirconTakenProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		ItemStack chosenGem = new ItemStack(GemifyModItems.LIGHT_GREY_ZIRCON_GEM.get());
		{
			// Runs only when the capability is present; the gem is recorded and synced before, and
			// regardless of, the inventory check below.
			entity.getCapability(GemifyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.gemChosen = chosenGem;
				capability.syncPlayerVariables(entity);
			});
		}
		if ((entity instanceof Player _plrHasItem ? _plrHasItem.m_150109_().m_36063_(new ItemStack(GemifyModItems.LIGHT_GREY_ZIRCON_GEM.get())) : false)) {
			if (entity instanceof Player player)
				player.m_150109_().m_36022_(p -> chosenGem.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
			if (entity instanceof Player player)
				player.m_150109_().m_36022_(p -> new ItemStack(GemifyModItems.ZIRCON_GEM.get()).m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
			if (entity instanceof Player player)
				player.m_6915_();
			entity.m_20260_(false);
		}
	}
}
