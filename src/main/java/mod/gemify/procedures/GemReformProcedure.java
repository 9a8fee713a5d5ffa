/*
 * Ends the poofed state set by GemPoofProcedure. At the end of each player tick, a poofed player's
 * ticks value goes up by one. When it reaches 700, the state is cleared, the counter is zeroed and
 * four short effects are applied, and every change is pushed with syncPlayerVariables.
 */
package mod.gemify.procedures;

import javax.annotation.Nullable;

import mod.gemify.network.GemifyModVariables;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class GemReformProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Player tick events fire in a start phase and an end phase; acting only on END keeps the
		// count at one step per tick.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_(), event.player);
		}
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Reads fall back through orElse to a fresh PlayerVariables, so an entity without the
		// capability is read with default values, while the writes below go through ifPresent and
		// are skipped for it.
		if ((entity.getCapability(GemifyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GemifyModVariables.PlayerVariables())).isPoofed) {
			double _setval = (entity.getCapability(GemifyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GemifyModVariables.PlayerVariables())).ticks + 1;
			entity.getCapability(GemifyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.ticks = _setval;
				capability.syncPlayerVariables(entity);
			});
			// The capability is read again after the increment, so this test sees the new value.
			// It tests for equality, and counting up by 1 from the 0 set on poof lands exactly on
			// 700, which is 700 ticks after the poof.
			if ((entity.getCapability(GemifyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GemifyModVariables.PlayerVariables())).ticks == 700) {
				entity.getCapability(GemifyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ticks = 0;
					capability.isPoofed = false;
					capability.syncPlayerVariables(entity);
				});
				// Effects are added only when m_5776_ on the level returns false; their durations
				// are 50, 150, 100 and 300 ticks, all with amplifier 1.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 50, 1, false, false));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 150, 1, false, false));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19620_, 100, 1, false, false));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 300, 1, false, false));
			}
		}
	}
}
