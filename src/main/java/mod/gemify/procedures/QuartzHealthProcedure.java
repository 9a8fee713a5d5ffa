/*
 * Each time a player finishes a tick, this reads the gemChosen value from that player's
 * capability. If it is one of twelve listed gem items, it writes two attribute values on the
 * player. The tick handler and the public entry both lead to the private execute, which does all
 * the work. The only state involved is the player capability and the player's own attributes, so
 * while a listed gem stays chosen the same two calls repeat on every tick.
 */
package mod.gemify.procedures;

import javax.annotation.Nullable;

import mod.gemify.init.GemifyModItems;
import mod.gemify.network.GemifyModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class QuartzHealthProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// A player tick event fires once in the START phase and once in the END phase. Filtering
		// on END runs the gem check a single time per player tick, after the tick's own
		// processing.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	/**
	 * This is the entry for callers that have no event. It hands a null event to the private
	 * overload, which then follows the same path as a tick.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		// A null entity ends the call with no change to any attribute.
		if (entity == null)
			return;
		// Each else-if fetches the capability again. When the entity has none, orElse supplies a
		// fresh PlayerVariables, so the chain still has a gemChosen to test. Items are matched
		// with == against the registered item object each supplier returns. Every matching branch
		// passes 60 to m_22100_ on f_22276_ and twice f_22281_.m_22082_() on f_22281_. The rose
		// quartz branch only swaps the order of those two calls. Any other gem falls through and
		// leaves the attributes as they were, so values written earlier are not undone here.
		if ((entity.getCapability(GemifyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GemifyModVariables.PlayerVariables())).gemChosen.m_41720_() == GemifyModItems.AMETHYST_GEM.get()) {
			((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22100_(60);
			((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22100_(Attributes.f_22281_.m_22082_() * 2);
		} else if ((entity.getCapability(GemifyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GemifyModVariables.PlayerVariables())).gemChosen.m_41720_() == GemifyModItems.ROSE_QUARTZ_GEM.get()) {
			((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22100_(Attributes.f_22281_.m_22082_() * 2);
			((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22100_(60);
		} else if ((entity.getCapability(GemifyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GemifyModVariables.PlayerVariables())).gemChosen.m_41720_() == GemifyModItems.CARNELIAN_GEM.get()) {
			((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22100_(60);
			((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22100_(Attributes.f_22281_.m_22082_() * 2);
		} else if ((entity.getCapability(GemifyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GemifyModVariables.PlayerVariables())).gemChosen.m_41720_() == GemifyModItems.CHERRY_QUARTZ_GEM.get()) {
			((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22100_(60);
			((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22100_(Attributes.f_22281_.m_22082_() * 2);
		} else if ((entity.getCapability(GemifyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GemifyModVariables.PlayerVariables())).gemChosen.m_41720_() == GemifyModItems.CITRINE_GEM.get()) {
			((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22100_(60);
			((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22100_(Attributes.f_22281_.m_22082_() * 2);
		} else if ((entity.getCapability(GemifyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GemifyModVariables.PlayerVariables())).gemChosen.m_41720_() == GemifyModItems.PRASIOLITE_GEM.get()) {
			((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22100_(60);
			((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22100_(Attributes.f_22281_.m_22082_() * 2);
		} else if ((entity.getCapability(GemifyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GemifyModVariables.PlayerVariables())).gemChosen.m_41720_() == GemifyModItems.DUMORTIERITE_GEM.get()) {
			((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22100_(60);
			((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22100_(Attributes.f_22281_.m_22082_() * 2);
		} else if ((entity.getCapability(GemifyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GemifyModVariables.PlayerVariables())).gemChosen.m_41720_() == GemifyModItems.SMOKEY_QUARTZ_GEM.get()) {
			((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22100_(60);
			((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22100_(Attributes.f_22281_.m_22082_() * 2);
		} else if ((entity.getCapability(GemifyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GemifyModVariables.PlayerVariables())).gemChosen.m_41720_() == GemifyModItems.CHERT_GEM.get()) {
			((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22100_(60);
			((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22100_(Attributes.f_22281_.m_22082_() * 2);
		} else if ((entity.getCapability(GemifyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GemifyModVariables.PlayerVariables())).gemChosen.m_41720_() == GemifyModItems.MILKY_QUARTZ_GEM.get()) {
			((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22100_(60);
			((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22100_(Attributes.f_22281_.m_22082_() * 2);
		} else if ((entity.getCapability(GemifyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GemifyModVariables.PlayerVariables())).gemChosen.m_41720_() == GemifyModItems.TIGERS_EYE_GEM.get()) {
			((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22100_(60);
			((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22100_(Attributes.f_22281_.m_22082_() * 2);
		} else if ((entity.getCapability(GemifyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GemifyModVariables.PlayerVariables())).gemChosen.m_41720_() == GemifyModItems.FLINT_GEM.get()) {
			((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22100_(60);
			((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22100_(Attributes.f_22281_.m_22082_() * 2);
		}
	}
}
