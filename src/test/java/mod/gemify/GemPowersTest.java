/*
 * Tests the powers a chosen gem grants, driving an ExampleHost with attack, tick, sneak and health
 * changes. It reads the player's effects and the poof, tick and skill fields from the player
 * capability. Poofing, reforming after a fixed number of ticks, the sapphire vision, quartz
 * reactions to attacks and quartz attribute changes are each checked against exact effect lists,
 * counters and attribute values.
 */
package mod.gemify;

import static mod.gemify.GemChoosingTest.joined;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.UUID;

import mod.gemify.network.GemifyModVariables;

import org.junit.jupiter.api.Test;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import standin.ExampleHost;

class GemPowersTest {
	/**
	 * Joins, then takes the given slots in order. For example, "1" then "2" picks sapphire and
	 * then colour slot 2 of its colour screen.
	 */
	static ExampleHost withGem(String... takes) throws Exception {
		ExampleHost host = joined();
		for (String take : takes)
			host.run("take " + take);
		return host;
	}

	static List<String> effects(ExampleHost host) {
		// Effect names are sorted so the assertions can compare against a fixed list regardless of
		// application order.
		return host.player.m_21220_().stream().map(effect -> effect.m_19544_().toString()).sorted().toList();
	}

	static boolean poofed(ExampleHost host) {
		return vars(host).isPoofed;
	}

	static GemifyModVariables.PlayerVariables vars(ExampleHost host) {
		return host.player.getCapability(GemifyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	@Test
	void aGemPoofsWhenAttackedAtFourHealth() throws Exception {
		ExampleHost host = withGem("0");
		// The first hit is expected to leave exactly 4 health without poofing; the next hit at 4
		// health must poof.
		host.run("attack 16");
		assertEquals(4, host.player.m_21223_());
		assertFalse(poofed(host));
		host.run("attack 1");
		assertTrue(poofed(host));
		// A poof applies exactly these six effects and adds two particle entries to the level.
		assertEquals(List.of("absorption", "blindness", "invisibility", "regeneration", "slow_falling", "slowness"), effects(host));
		assertEquals(2, host.level.particles.size());
	}

	@Test
	void poofNeedsAGemAndHealthFromOneToFour() throws Exception {
		// Health 5 lies just above the poof range and 0 just below it; neither may poof or apply
		// any effect.
		for (float health : new float[] {5, 0}) {
			ExampleHost host = withGem("0");
			host.player.m_21153_(health);
			host.run("attack 1");
			assertFalse(poofed(host), "health " + health);
			assertTrue(effects(host).isEmpty(), "health " + health);
		}
		// A player at 3 health who has chosen no gem must not poof either.
		ExampleHost noGem = joined();
		noGem.player.m_21153_(3);
		noGem.run("attack 1");
		assertFalse(poofed(noGem));
		assertTrue(effects(noGem).isEmpty());
	}

	@Test
	void aPoofedGemReformsAfter700Ticks() throws Exception {
		ExampleHost host = withGem("0");
		host.player.m_21153_(4);
		host.run("attack 1");
		ServerPlayer other = new ServerPlayer(host.server, host.level, UUID.randomUUID());
		// A tick for a different player who never poofed must leave that player's own reform
		// counter at 0.
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, other));
		assertEquals(0, other.getCapability(GemifyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null).ticks, "another player's reform counter");
		// 699 ticks keep the gem poofed; the 700th reforms it, resets ticks to 0 and applies the
		// reform effects.
		host.run("tick 699");
		assertTrue(poofed(host));
		host.run("tick 1");
		assertFalse(poofed(host));
		assertEquals(0, vars(host).ticks);
		assertTrue(effects(host).containsAll(List.of("glowing", "levitation", "resistance")), effects(host).toString());
	}

	@Test
	void aSapphireHasFutureVisionWhenSneakingAfter5000Ticks() throws Exception {
		ExampleHost host = withGem("1", "2");
		host.run("tick 1");
		// One tick after choosing sapphire, maximum health is 40.
		assertEquals(40, host.player.m_21233_());
		host.run("tick 4999");
		// After 1 + 4999 ticks the counter reads 5000, but without sneaking the skill stays
		// inactive.
		assertEquals(5000, vars(host).ticks2);
		assertFalse(vars(host).skillActive);
		assertTrue(effects(host).isEmpty());
		host.run("sneak on");
		// Sneaking on the next tick triggers the vision message, activates the skill, resets
		// ticks2 to 0 and applies exactly blindness, glowing and slowness.
		String vision = host.run("tick 1");
		assertTrue(vision.contains("chat: I'm getting a vision..."), vision);
		assertTrue(vars(host).skillActive);
		assertEquals(0, vars(host).ticks2);
		assertEquals(List.of("blindness", "glowing", "slowness"), effects(host));
	}

	@Test
	void aQuartzAttackedAtSixHealthOrLessUsesItsPower() throws Exception {
		ExampleHost amethyst = withGem("4");
		// At 7 health, a first zombie hit triggers nothing; the second hit, taken at 6, gives
		// resistance, a lightning bolt at the listed position and the advancement.
		amethyst.player.m_21153_(7);
		amethyst.run("attack 1 by zombie");
		assertTrue(effects(amethyst).isEmpty());
		assertTrue(amethyst.level.entities.isEmpty());
		String struck = amethyst.run("attack 1 by zombie");
		assertEquals(List.of("resistance"), effects(amethyst));
		assertTrue(struck.contains("entity spawned: lightning_bolt at 11.5, 64.0, 8.5"), struck);
		assertTrue(struck.contains("advancement: gemify:not_another_quartz"), struck);
		ExampleHost carnelian = withGem("6");
		// A carnelian hit at 6 health is set on fire and gets only fire resistance. The effect's
		// duration in its text must equal the remaining fire ticks, and no lightning is spawned.
		carnelian.player.m_21153_(6);
		carnelian.run("attack 1 by zombie");
		assertEquals(List.of("fire_resistance"), effects(carnelian));
		assertTrue(carnelian.player.getRemainingFireTicks() > 0);
		assertEquals("fire_resistance 5 for " + carnelian.player.getRemainingFireTicks(), carnelian.player.m_21220_().iterator().next().toString(), "fire resistance outlasts the fire");
		assertTrue(carnelian.level.entities.isEmpty());
	}

	@Test
	void aQuartzHasSixtyHealthAndDoubleAttackDamage() throws Exception {
		ExampleHost host = withGem("5");
		// One tick after choosing slot 5, maximum health is 60 and the attack value reads 2.
		host.run("tick 1");
		assertEquals(60, host.player.m_21233_());
		assertEquals(2, host.player.m_21051_(Attributes.f_22281_).m_22115_());
		// A further tick must leave the attack value at 2 rather than applying the change again.
		host.run("tick 1");
		assertEquals(2, host.player.m_21051_(Attributes.f_22281_).m_22115_());
	}
}
