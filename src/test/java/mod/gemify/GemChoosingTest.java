/*
 * Tests the gem choosing flow end to end through an ExampleHost. A login opens the gem selection
 * screen. Taking a one-variety gem records it as gemChosen on both the server player and the
 * client player and closes the screen. Taking a gem with varieties first opens its colour screen.
 * The helpers read the chosen gem, the open screen's title, each slot's item and the rendered
 * inventory, so the assertions can compare server and client state side by side.
 */
package mod.gemify;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import mod.gemify.network.GemSelectionSlotMessage;
import mod.gemify.network.GemifyModVariables;

import org.junit.jupiter.api.Test;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import standin.ExampleHost;

class GemChoosingTest {
	/**
	 * Each test starts from a fresh host with a completed login, which opens the gem selection
	 * screen.
	 */
	static ExampleHost joined() throws Exception {
		ExampleHost host = new ExampleHost();
		host.run("login");
		return host;
	}

	static String chosen(Player player) {
		// Reads gemChosen from the player's capability, so it can be used on both the server
		// player and the client player.
		return player.getCapability(GemifyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null).gemChosen.toString();
	}

	static String screen(ExampleHost host) {
		// Yields null when no screen is open, which the tests use to check that a choice closed
		// the screen.
		return host.client.f_91080_ == null ? null : host.client.f_91080_.m_96636_().getString();
	}

	static List<String> slots(Player player) {
		// Lists every slot's item as text in the order of the player's open menu, which is the
		// order of the take indices.
		return player.f_36096_.f_38839_.stream().map(Slot::m_7993_).map(ItemStack::toString).toList();
	}

	static boolean inInventory(ExampleHost host, String item) {
		// The trailing newline makes the match exact, so a longer item name that starts with the
		// same text does not count.
		return host.show().contains("inventory: " + item + "\n");
	}

	@Test
	void firstJoinOpensGemSelectionWithTheGemsAndGrantsKindergartenKid() throws Exception {
		// Joining opens all 37 gem slots with no empty ones, for example slot 15 holding
		// flint_gem, and server and client must show the same list.
		ExampleHost host = joined();
		assertEquals("GemSelection", screen(host));
		List<String> gems = slots(host.client.f_91074_);
		assertEquals(37, gems.size());
		assertEquals("ruby_gem", gems.get(0));
		assertEquals("flint_gem", gems.get(15));
		assertEquals("prehnite_gem", gems.get(36));
		assertFalse(gems.contains("empty"));
		assertEquals(gems, slots(host.player));
		assertTrue(GemifyModVariables.MapVariables.get(host.level).hasJoinedBefore);
		assertTrue(host.show().contains("advancement: gemify:kindergarten_kid"));
	}

	@Test
	void takingAOneVarietyGemChoosesIt() throws Exception {
		// Each pair is a slot index and the gem it must record, checked on both sides. The gem
		// must be absent from the inventory, and the open menu must be the player's base menu
		// again.
		for (String[] pick : new String[][] {{"0", "ruby_gem"}, {"15", "flint_gem"}}) {
			ExampleHost host = joined();
			host.run("take " + pick[0]);
			assertEquals(pick[1], chosen(host.player));
			assertEquals(pick[1], chosen(host.client.f_91074_));
			assertFalse(inInventory(host, pick[1]));
			assertNull(screen(host));
			assertEquals(host.player.f_36095_, host.player.f_36096_);
		}
	}

	@Test
	void takingAGemWithVarietiesOpensItsColourSelectionAndTakingAColourChoosesIt() throws Exception {
		// Each row holds: the slot to take, the gem taken, the colour screen title, its slot
		// count, the colour slot to take and the gem then chosen. For the sapphire row, taking
		// slot 1 opens SapphireColorSelection with 9 slots and gemChosen still "empty". Taking
		// slot 5 then records black_sapphire_gem.
		Object[][] varieties = {{1, "sapphire_gem", "SapphireColorSelection", 9, 5, "black_sapphire_gem"}, {3, "white_pearl_gem", "PearlColorSelection", 16, 6, "light_blue_pearl_gem"},
				{16, "zircon_gem", "ZirconColorSelection", 16, 6, "light_blue_zircon_gem"}, {19, "topaz_gem", "TopazColorSelection", 4, 2, "blue_topaz_gem"},
				{27, "tourmaline_gem", "TourmalineColorSelection", 17, 16, "tourmaline_gem"}, {28, "jade_gem", "JadeColorSelection", 10, 9, "jade_gem_9"},
				{33, "spinel_gem", "SpinelColorSelection", 4, 3, "spinel_gem"}};
		for (Object[] v : varieties) {
			ExampleHost host = joined();
			host.run("take " + v[0]);
			assertEquals(v[2], screen(host));
			List<String> colours = slots(host.client.f_91074_);
			assertEquals(v[3], colours.size(), v[2] + " slots");
			assertFalse(colours.contains("empty"), v[2] + ": " + colours);
			assertEquals(colours, slots(host.player));
			assertFalse(inInventory(host, (String) v[1]), v[1] + " left in the inventory");
			// Opening a colour screen must not yet record a choice.
			assertEquals("empty", chosen(host.player));
			host.run("take " + v[4]);
			assertEquals(v[5], chosen(host.player));
			assertEquals(v[5], chosen(host.client.f_91074_));
			assertFalse(inInventory(host, (String) v[5]), v[5] + " left in the inventory");
			assertNull(screen(host));
		}
	}

	@Test
	void joiningAgainWithAGemWelcomesBackAndRespawnOpensSelection() throws Exception {
		ExampleHost host = joined();
		host.run("take 0");
		// A second login with a gem already chosen greets the player in chat and opens no
		// selection screen.
		String joinedAgain = host.run("login");
		assertTrue(joinedAgain.contains("chat: A gem has returned to us on Homeworld! Welcome back!"), joinedAgain);
		assertNull(screen(host));
		assertEquals("ruby_gem", chosen(host.player));
		assertEquals("ruby_gem", chosen(host.client.f_91074_));
		// Respawning reopens gem selection while keeping the earlier choice on both sides.
		host.run("respawn");
		assertEquals("GemSelection", screen(host));
		assertEquals("ruby_gem", chosen(host.player));
		assertEquals("ruby_gem", chosen(host.client.f_91074_));
	}

	@Test
	void aGemWithVarietiesOpensNoColourSelectionOnceAGemIsChosen() throws Exception {
		ExampleHost host = joined();
		host.run("take 0");
		host.run("respawn");
		// With ruby_gem already chosen, taking the sapphire slot after respawn leaves gem
		// selection open and keeps ruby_gem.
		host.run("take 1");
		assertEquals("GemSelection", screen(host));
		assertEquals("ruby_gem", chosen(host.player));
	}

	@Test
	void aSlotWithNoBranchOrAnotherChangeDoesNothing() throws Exception {
		ExampleHost host = joined();
		String before = host.show();
		// Slot 37 is one past the last gem index, and change type 1 differs from the type 2 that
		// slots report; neither may alter anything that host.show() renders.
		GemSelectionSlotMessage.handleSlotAction(host.player, 37, 2, 0, 8, 64, 8);
		GemSelectionSlotMessage.handleSlotAction(host.player, 0, 1, 0, 8, 64, 8);
		assertEquals(before, host.show());
	}
}
