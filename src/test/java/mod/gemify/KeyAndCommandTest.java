/*
 * Drives a joined host with typed inputs and checks which screen opens and which gems fill its
 * slots: the g key, Escape, and six gem commands that each open a colour selection with a fixed
 * number of gems.
 */
package mod.gemify;

import static mod.gemify.GemChoosingTest.chosen;
import static mod.gemify.GemChoosingTest.joined;
import static mod.gemify.GemChoosingTest.screen;
import static mod.gemify.GemChoosingTest.slots;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.List;

import org.junit.jupiter.api.Test;

import standin.ExampleHost;

class KeyAndCommandTest {
	@Test
	void keyGOpensChosenGemWithTheChosenGemAndEscapeClosesIt() throws Exception {
		ExampleHost host = joined();
		host.run("take 2");
		host.run("key g");
		assertEquals("ChosenGem", screen(host));
		// The client's player and the host's player must both list the same single gem.
		assertEquals(List.of("peridot_gem"), slots(host.client.f_91074_));
		assertEquals(List.of("peridot_gem"), slots(host.player));
		host.run("esc");
		assertNull(screen(host));
		// Once the screen is closed, the player's two menu fields must be equal again.
		assertEquals(host.player.f_36095_, host.player.f_36096_);
	}

	@Test
	void keyGBeforeAnyGemIsChosenOpensChosenGemEmpty() throws Exception {
		ExampleHost host = joined();
		host.run("esc");
		host.run("key g");
		assertEquals("ChosenGem", screen(host));
		// With no gem taken, the slot list holds one "empty" entry.
		assertEquals(List.of("empty"), slots(host.client.f_91074_));
	}

	@Test
	void eachGemCommandOpensItsColourSelectionAndAColourTakenThereIsChosen() throws Exception {
		// Each row gives the command, the screen name it must open and its slot count; for
		// example, /pearl must show 16 gems and no empty slot.
		Object[][] commands = {{"/sapphire", "SapphireColorSelection", 9}, {"/pearl", "PearlColorSelection", 16}, {"/topaz", "TopazColorSelection", 4},
				{"/spinel", "SpinelColorSelection", 4}, {"/tourmaline", "TourmalineColorSelection", 17}, {"/jade", "JadeColorSelection", 10}};
		ExampleHost host = joined();
		for (Object[] command : commands) {
			host.run((String) command[0]);
			assertEquals(command[1], screen(host));
			List<String> gems = slots(host.client.f_91074_);
			assertEquals(command[2], gems.size());
			assertFalse(gems.contains("empty"), command[0] + ": " + gems);
		}
		host.run("/pearl");
		// Taking slot 11 of the pearl selection must make it the chosen gem and close the screen.
		host.run("take 11");
		assertEquals("black_pearl_gem", chosen(host.player));
		assertNull(screen(host));
	}
}
