/*
 * Puts an attacked entity into a timed "poofed" state. Each attack event passes the entity's level
 * and position to execute, which checks the stored chosen gem and the value from m_21223_. When
 * those checks pass, it marks the player variables as poofed, zeroes the tick counter, sends
 * particles and applies six 700-tick effects. GemReformProcedure counts that same ticks field up
 * to 700 to end the state, and the *TakenProcedure classes write the gemChosen value tested here.
 */
package mod.gemify.procedures;

import javax.annotation.Nullable;

import mod.gemify.network.GemifyModVariables;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class GemPoofProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		// The null checks protect the entity lookups below; the event object is only forwarded as
		// the first argument, which execute does not read.
		if (event != null && event.getEntity() != null) {
			execute(event, event.getEntity().m_9236_(), event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getEntity());
		}
	}

	/**
	 * Entry point for callers that have no event; it passes null in the event's place.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// All three tests must pass. The chosen gem's item must differ from the item of
		// ItemStack.f_41583_, and the m_21223_ value must be at most 4 and not 0, so 4 or 0.5 pass
		// while 0 and 5 fail. A non-living entity yields -1, which passes both numeric tests. The
		// check runs on every attack, so another hit while it still holds re-zeroes ticks and
		// reapplies the effects.
		if ((entity.getCapability(GemifyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GemifyModVariables.PlayerVariables())).gemChosen.m_41720_() != ItemStack.f_41583_.m_41720_()
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) <= 4
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) != 0) {
			// Writes go through ifPresent, so an entity without the capability still gets the
			// effects but no poofed state. Zeroing ticks restarts the countdown in
			// GemReformProcedure.
			entity.getCapability(GemifyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.isPoofed = true;
				capability.ticks = 0;
				capability.syncPlayerVariables(entity);
			});
			// Particles are sent only through a ServerLevel, and the same burst is sent again
			// after the first four effects.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_175829_, x, y, z, 10, 2, 2, 2, 1);
			// Each effect is added only when m_5776_ on the entity's level returns false. Every
			// duration is 700 ticks to match the reform threshold, with amplifier 5 and both flags
			// false.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 700, 5, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 700, 5, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 700, 5, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 700, 5, false, false));
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_175829_, x, y, z, 10, 2, 2, 2, 1);
			// These last two effects use amplifiers 100 and 1 instead of 5.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 700, 100, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 700, 1, false, false));
		}
	}
}
