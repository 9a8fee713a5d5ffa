/*
 * Runs a timed ability for players whose chosen gem is one of nine sapphire items. On the END
 * phase of every player tick, onPlayerTick hands the player, its level and its position to the
 * private execute. Each gem branch does the same work: it calls m_22100_(40) on the player's
 * f_22276_ attribute and adds one to the ticks2 counter kept in the player-variables capability.
 * Once that counter is at least 5000 and m_6144_ is true, the branch resets it and fires the
 * ability: it calls m_21219_, adds three hidden effects, spawns particles, sends a chat line and
 * sets skillActive. The capability is the only state carried from one tick to the next.
 */
package mod.gemify.procedures;

import javax.annotation.Nullable;

import mod.gemify.init.GemifyModItems;
import mod.gemify.network.GemifyModVariables;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * The annotation lets Forge register this class's static event handlers automatically, so
 * onPlayerTick must stay static to be picked up.
 */
@Mod.EventBusSubscriber
public class FutureVisionProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Player tick events fire in both the START and END phases. Handling only END makes the
		// counter advance once per tick rather than twice, so the 5000 threshold means 5000 ticks,
		// about 250 seconds at the normal 20 ticks per second.
		if (event.phase == TickEvent.Phase.END) {
			// The event is passed as the first argument, so this resolves to the six-argument
			// private overload. The position is the player's own coordinates at the end of the
			// tick.
			execute(event, event.player.m_9236_(), event.player.m_20185_(), event.player.m_20186_(), event.player.m_20189_(), event.player);
		}
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	/**
	 * Chooses a branch by comparing the item of the capability's gemChosen stack, by reference,
	 * with each registered sapphire item in turn. All nine branches repeat one body, so a change
	 * to the ability has to be copied into each. When the player has no capability, orElse
	 * supplies a fresh PlayerVariables for every read and the ifPresent writes are skipped, so no
	 * count is ever stored.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity ends the call before any capability lookup or cast.
		if (entity == null)
			return;
		// The first matching item wins, and a gem matching none of the nine leaves the counter
		// untouched, neither advanced nor reset. Inside a matched branch the entity is cast to
		// LivingEntity without a check, so a caller must pass a living entity or a
		// ClassCastException follows. The m_22100_(40) call repeats on every tick that the gem
		// stays chosen.
		if ((entity.getCapability(GemifyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GemifyModVariables.PlayerVariables())).gemChosen.m_41720_() == GemifyModItems.SAPPHIRE_GEM.get()) {
			((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22100_(40);
			{
				// The new value goes into a local first because the lambda below may only capture
				// effectively final locals. Since ticks2 is a double, adding one stays exact far
				// beyond any count this loop can reach.
				double _setval = (entity.getCapability(GemifyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GemifyModVariables.PlayerVariables())).ticks2 + 1;
				// The write happens only when the capability exists, and syncPlayerVariables is
				// called right after it inside the same lambda, so every tick's increment is
				// followed by a sync call.
				entity.getCapability(GemifyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ticks2 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The counter is read back after the write, and the test uses >= rather than ==, so
			// once 5000 is reached the ability stays armed while ticks2 keeps climbing until
			// m_6144_ is true. Example: if the count reaches 5000 and m_6144_ stays false for 300
			// more ticks, the ability fires at 5300 and the count restarts from 0.
			if ((entity.getCapability(GemifyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GemifyModVariables.PlayerVariables())).ticks2 >= 5000) {
				// Once the threshold is met, only this check gates firing. A false result changes
				// nothing else on this tick, and the count simply grows by one again on the next.
				if (entity.m_6144_()) {
					{
						// Resetting before anything else means the next tick counts from 1, so the
						// ability can fire at most once per 5000 ticks.
						double _setval = 0;
						entity.getCapability(GemifyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.ticks2 = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// m_21219_ runs before the three effect instances are added. Moving it after
					// them would run it on an entity that already holds the new effects.
					if (entity instanceof LivingEntity _livingEntity)
						_livingEntity.m_21219_();
					// Each effect is added only when m_5776_ on the entity's own level is false.
					// The constructor takes duration in ticks, amplifier, ambient and visible:
					// here 140 ticks (7 seconds) at amplifier 3, which shows as level 4, with both
					// flags false so the effect shows no particles.
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 140, 3, false, false));
					// Second effect: 120 ticks (6 seconds) at amplifier 5, hidden in the same way.
					// The three durations differ, so the effects run out on different ticks.
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 120, 5, false, false));
					// Third effect: 100 ticks (5 seconds) at amplifier 50, which is level 51. It
					// is the first of the three to end.
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 100, 50, false, false));
					// Particles are sent only from a ServerLevel: a count of 20 around the given
					// x, y, z, spread by 3 on each axis, with speed 1. When the call comes from
					// onPlayerTick, that point is the player's position.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_175829_, x, y, z, 20, 3, 3, 3, 1);
					// The chat line is sent only when m_5776_ on the passed world is false and
					// m_7654_ returns a server. If the server is null, only the message is skipped
					// and the other steps still run.
					if (!world.m_5776_()) {
						MinecraftServer _server = world.m_7654_();
						if (_server != null)
							_server.m_6846_().m_240416_(Component.m_237113_("I'm getting a vision..."), false);
					}
					{
						// skillActive is set last and followed by a sync call, like the counter.
						// No code in this file ever sets it back to false.
						boolean _setval = true;
						entity.getCapability(GemifyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.skillActive = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
		} else if ((entity.getCapability(GemifyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GemifyModVariables.PlayerVariables())).gemChosen.m_41720_() == GemifyModItems.WHITE_SAPPHIRE_GEM.get()) {
			((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22100_(40);
			{
				// The counting step is the same as in the first branch. Every branch uses the same
				// ticks2 field, so switching between sapphire variants keeps the running count,
				// while switching to an unlisted gem freezes it.
				double _setval = (entity.getCapability(GemifyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GemifyModVariables.PlayerVariables())).ticks2 + 1;
				entity.getCapability(GemifyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ticks2 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The threshold is repeated per branch, so changing 5000 in one place alone would give
			// this gem a different timer.
			if ((entity.getCapability(GemifyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GemifyModVariables.PlayerVariables())).ticks2 >= 5000) {
				if (entity.m_6144_()) {
					{
						// The reset comes first here as well, so that this gem's ability also
						// fires at most once per 5000 ticks.
						double _setval = 0;
						entity.getCapability(GemifyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.ticks2 = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					if (entity instanceof LivingEntity _livingEntity)
						_livingEntity.m_21219_();
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 140, 3, false, false));
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 120, 5, false, false));
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 100, 50, false, false));
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_175829_, x, y, z, 20, 3, 3, 3, 1);
					if (!world.m_5776_()) {
						MinecraftServer _server = world.m_7654_();
						if (_server != null)
							_server.m_6846_().m_240416_(Component.m_237113_("I'm getting a vision..."), false);
					}
					{
						// skillActive is set here for the white sapphire, exactly as in the first
						// branch.
						boolean _setval = true;
						entity.getCapability(GemifyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.skillActive = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
		} else if ((entity.getCapability(GemifyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GemifyModVariables.PlayerVariables())).gemChosen.m_41720_() == GemifyModItems.PAD_SAPPHIRE_GEM.get()) {
			((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22100_(40);
			{
				// Third branch: a counting step identical to the first, kept in step with the
				// other eight copies.
				double _setval = (entity.getCapability(GemifyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GemifyModVariables.PlayerVariables())).ticks2 + 1;
				entity.getCapability(GemifyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ticks2 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The same >= test applies here, so a late m_6144_ still fires once and the count then
			// restarts from zero.
			if ((entity.getCapability(GemifyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GemifyModVariables.PlayerVariables())).ticks2 >= 5000) {
				if (entity.m_6144_()) {
					{
						double _setval = 0;
						entity.getCapability(GemifyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.ticks2 = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					if (entity instanceof LivingEntity _livingEntity)
						_livingEntity.m_21219_();
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 140, 3, false, false));
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 120, 5, false, false));
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 100, 50, false, false));
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_175829_, x, y, z, 20, 3, 3, 3, 1);
					if (!world.m_5776_()) {
						MinecraftServer _server = world.m_7654_();
						if (_server != null)
							_server.m_6846_().m_240416_(Component.m_237113_("I'm getting a vision..."), false);
					}
					{
						boolean _setval = true;
						entity.getCapability(GemifyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.skillActive = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
		} else if ((entity.getCapability(GemifyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GemifyModVariables.PlayerVariables())).gemChosen.m_41720_() == GemifyModItems.PURPLE_SAPPHIRE_GEM.get()) {
			((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22100_(40);
			{
				// Fourth branch: one more tick is added to the shared counter and a sync call
				// follows.
				double _setval = (entity.getCapability(GemifyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GemifyModVariables.PlayerVariables())).ticks2 + 1;
				entity.getCapability(GemifyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ticks2 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The threshold and the m_6144_ gate below work exactly as in the first branch.
			if ((entity.getCapability(GemifyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GemifyModVariables.PlayerVariables())).ticks2 >= 5000) {
				if (entity.m_6144_()) {
					{
						double _setval = 0;
						entity.getCapability(GemifyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.ticks2 = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					if (entity instanceof LivingEntity _livingEntity)
						_livingEntity.m_21219_();
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 140, 3, false, false));
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 120, 5, false, false));
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 100, 50, false, false));
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_175829_, x, y, z, 20, 3, 3, 3, 1);
					if (!world.m_5776_()) {
						MinecraftServer _server = world.m_7654_();
						if (_server != null)
							_server.m_6846_().m_240416_(Component.m_237113_("I'm getting a vision..."), false);
					}
					{
						boolean _setval = true;
						entity.getCapability(GemifyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.skillActive = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
		} else if ((entity.getCapability(GemifyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GemifyModVariables.PlayerVariables())).gemChosen.m_41720_() == GemifyModItems.GREEN_SAPPHIRE_GEM.get()) {
			((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22100_(40);
			{
				// Fifth branch: the increment uses the same capture-into-a-local pattern as the
				// other branches.
				double _setval = (entity.getCapability(GemifyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GemifyModVariables.PlayerVariables())).ticks2 + 1;
				entity.getCapability(GemifyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ticks2 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// This threshold must match the other branches if every sapphire is to share one
			// timer.
			if ((entity.getCapability(GemifyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GemifyModVariables.PlayerVariables())).ticks2 >= 5000) {
				if (entity.m_6144_()) {
					{
						double _setval = 0;
						entity.getCapability(GemifyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.ticks2 = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					if (entity instanceof LivingEntity _livingEntity)
						_livingEntity.m_21219_();
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 140, 3, false, false));
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 120, 5, false, false));
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 100, 50, false, false));
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_175829_, x, y, z, 20, 3, 3, 3, 1);
					if (!world.m_5776_()) {
						MinecraftServer _server = world.m_7654_();
						if (_server != null)
							_server.m_6846_().m_240416_(Component.m_237113_("I'm getting a vision..."), false);
					}
					{
						boolean _setval = true;
						entity.getCapability(GemifyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.skillActive = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
		} else if ((entity.getCapability(GemifyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GemifyModVariables.PlayerVariables())).gemChosen.m_41720_() == GemifyModItems.BLACK_SAPPHIRE_GEM.get()) {
			((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22100_(40);
			{
				// Sixth branch: the same counting step applies.
				double _setval = (entity.getCapability(GemifyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GemifyModVariables.PlayerVariables())).ticks2 + 1;
				entity.getCapability(GemifyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ticks2 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if ((entity.getCapability(GemifyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GemifyModVariables.PlayerVariables())).ticks2 >= 5000) {
				// Firing needs both the count and m_6144_, as in every other branch.
				if (entity.m_6144_()) {
					{
						double _setval = 0;
						entity.getCapability(GemifyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.ticks2 = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					if (entity instanceof LivingEntity _livingEntity)
						_livingEntity.m_21219_();
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 140, 3, false, false));
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 120, 5, false, false));
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 100, 50, false, false));
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_175829_, x, y, z, 20, 3, 3, 3, 1);
					if (!world.m_5776_()) {
						MinecraftServer _server = world.m_7654_();
						if (_server != null)
							_server.m_6846_().m_240416_(Component.m_237113_("I'm getting a vision..."), false);
					}
					{
						boolean _setval = true;
						entity.getCapability(GemifyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.skillActive = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
		} else if ((entity.getCapability(GemifyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GemifyModVariables.PlayerVariables())).gemChosen.m_41720_() == GemifyModItems.ORANGE_SAPPHIRE_GEM.get()) {
			((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22100_(40);
			{
				// Seventh branch: the same counting step applies.
				double _setval = (entity.getCapability(GemifyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GemifyModVariables.PlayerVariables())).ticks2 + 1;
				entity.getCapability(GemifyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ticks2 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if ((entity.getCapability(GemifyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GemifyModVariables.PlayerVariables())).ticks2 >= 5000) {
				// The firing block is unchanged from the first branch: reset, m_21219_, three
				// effects, particles, message and skillActive, in that order.
				if (entity.m_6144_()) {
					{
						double _setval = 0;
						entity.getCapability(GemifyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.ticks2 = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					if (entity instanceof LivingEntity _livingEntity)
						_livingEntity.m_21219_();
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 140, 3, false, false));
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 120, 5, false, false));
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 100, 50, false, false));
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_175829_, x, y, z, 20, 3, 3, 3, 1);
					if (!world.m_5776_()) {
						MinecraftServer _server = world.m_7654_();
						if (_server != null)
							_server.m_6846_().m_240416_(Component.m_237113_("I'm getting a vision..."), false);
					}
					{
						boolean _setval = true;
						entity.getCapability(GemifyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.skillActive = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
		} else if ((entity.getCapability(GemifyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GemifyModVariables.PlayerVariables())).gemChosen.m_41720_() == GemifyModItems.PINK_SAPPHIRE_GEM.get()) {
			((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22100_(40);
			{
				// Eighth branch: the same counting step applies.
				double _setval = (entity.getCapability(GemifyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GemifyModVariables.PlayerVariables())).ticks2 + 1;
				entity.getCapability(GemifyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ticks2 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if ((entity.getCapability(GemifyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GemifyModVariables.PlayerVariables())).ticks2 >= 5000) {
				// The same firing order applies, with the counter reset before any side effect.
				if (entity.m_6144_()) {
					{
						double _setval = 0;
						entity.getCapability(GemifyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.ticks2 = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					if (entity instanceof LivingEntity _livingEntity)
						_livingEntity.m_21219_();
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 140, 3, false, false));
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 120, 5, false, false));
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 100, 50, false, false));
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_175829_, x, y, z, 20, 3, 3, 3, 1);
					if (!world.m_5776_()) {
						MinecraftServer _server = world.m_7654_();
						if (_server != null)
							_server.m_6846_().m_240416_(Component.m_237113_("I'm getting a vision..."), false);
					}
					{
						boolean _setval = true;
						entity.getCapability(GemifyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.skillActive = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
		} else if ((entity.getCapability(GemifyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GemifyModVariables.PlayerVariables())).gemChosen.m_41720_() == GemifyModItems.YELLOW_SAPPHIRE_GEM.get()) {
			((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22100_(40);
			{
				// Ninth and last branch. If none of the nine comparisons match, the method ends
				// without touching the capability.
				double _setval = (entity.getCapability(GemifyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GemifyModVariables.PlayerVariables())).ticks2 + 1;
				entity.getCapability(GemifyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ticks2 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The same threshold of 5000 ticks, or about 250 seconds at 20 ticks per second,
			// applies to this gem.
			if ((entity.getCapability(GemifyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GemifyModVariables.PlayerVariables())).ticks2 >= 5000) {
				if (entity.m_6144_()) {
					{
						double _setval = 0;
						entity.getCapability(GemifyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.ticks2 = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					if (entity instanceof LivingEntity _livingEntity)
						_livingEntity.m_21219_();
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 140, 3, false, false));
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 120, 5, false, false));
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 100, 50, false, false));
					// The particles are centred on the passed coordinates, exactly as in the other
					// branches.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_175829_, x, y, z, 20, 3, 3, 3, 1);
					if (!world.m_5776_()) {
						MinecraftServer _server = world.m_7654_();
						if (_server != null)
							_server.m_6846_().m_240416_(Component.m_237113_("I'm getting a vision..."), false);
					}
					{
						// skillActive is set last here too, and followed by the same sync call as
						// in every other branch.
						boolean _setval = true;
						entity.getCapability(GemifyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.skillActive = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
		}
	}
}
