// Stand-in (not the game): the example host. It loads the Gemify mod into the Minecraft/Forge stand-in, runs the
// single-player server and client in this process, and reads typed commands, one a line, printing what each changed.
package standin;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import mod.gemify.network.GemifyModVariables;

import org.lwjgl.glfw.GLFW;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.ModLoader;

/**
 * Runs the mod from typed commands. The constructor loads mods and builds one server, its level
 * and a client in the same process, and each command acts on the server player and, where it
 * matters, on the client player too. run takes the show report before and after the command and
 * prints only the new lines; each old line cancels one equal new line. login and respawn put a new
 * ServerPlayer with the same UUID into the server's player list, post the Forge events and remake
 * the client player through joinClient, which also closes the screen.
 */
public class ExampleHost {
	private static final Vec3 SPAWN = new Vec3(8.5, 64, 8.5);
	public final MinecraftServer server;
	public final ServerLevel level;
	public final Minecraft client;
	private final UUID uuid = UUID.randomUUID();
	public ServerPlayer player;

	public ExampleHost() throws Exception {
		ModLoader.load();
		server = new MinecraftServer();
		level = server.m_129783_();
		client = new Minecraft(server);
	}

	public static void main(String[] args) throws Exception {
		ExampleHost host = new ExampleHost();
		System.out.println("Gemify loaded into the stand-in. Commands: login, respawn, take N, key g, esc, /sapphire, /pearl, /topaz, /spinel, /tourmaline, /jade,"
				+ " attack AMOUNT [by ENTITY], tick N, sneak on|off, show, quit");
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null && !line.trim().equals("quit");) {
			try {
				System.out.print(line.isBlank() ? "" : host.run(line.trim()));
			} catch (RuntimeException e) {
				System.out.println("Failed: " + e);
			}
		}
	}

	/** Runs one typed command: show gives the whole report, the others the lines of it that they changed. */
	public String run(String line) {
		String before = show();
		String[] words = line.split("\\s+");
		switch (words[0]) {
			case "show" -> {
				return before;
			}
			case "login" -> login();
			case "respawn" -> respawn();
			case "take" -> take(Integer.parseInt(words[1]));
			case "key" -> press(Character.toUpperCase(words[1].charAt(0)));
			case "esc" -> press(GLFW.GLFW_KEY_ESCAPE);
			case "attack" -> attack(Float.parseFloat(words[1]), words.length > 3 ? words[3] : null);
			case "tick" -> tick(Integer.parseInt(words[1]));
			case "sneak" -> {
				player.m_20260_(words[1].equals("on"));
				client.f_91074_.m_20260_(words[1].equals("on"));
			}
			default -> {
				if (!line.startsWith("/"))
					throw new IllegalArgumentException("Unknown command: " + line);
				server.getCommands().execute(line.substring(1), new CommandSourceStack(player));
			}
		}
		List<String> changed = new ArrayList<>(List.of(show().split("\n")));
		for (String old : before.split("\n"))
			changed.remove(old);
		return changed.isEmpty() ? "(nothing changed)\n" : String.join("\n", changed) + "\n";
	}

	/** The player joins: made the first time; after, the player left and is made anew from their save (position, inventory, capabilities). The client makes a new player of its own each time. */
	public void login() {
		if (player == null) {
			player = new ServerPlayer(server, level, uuid);
			player.m_20219_(SPAWN);
			server.m_6846_().m_11314_().add(player);
		} else {
			ServerPlayer saved = player;
			saved.m_6915_();
			player = new ServerPlayer(server, level, uuid);
			player.m_20219_(new Vec3(saved.m_20185_(), saved.m_20186_(), saved.m_20189_()));
			for (int i = 0; i < saved.m_150109_().m_6643_(); i++)
				player.m_150109_().m_6836_(i, saved.m_150109_().m_8020_(i));
			player.deserializeCaps(saved.serializeCaps());
			server.m_6846_().m_11314_().set(server.m_6846_().m_11314_().indexOf(saved), player);
		}
		joinClient();
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
	}

	/** After death: a new server player, cloned from the old one, and a new client player. */
	public void respawn() {
		ServerPlayer old = player;
		player = new ServerPlayer(server, level, uuid);
		player.m_20219_(SPAWN);
		server.m_6846_().m_11314_().set(server.m_6846_().m_11314_().indexOf(old), player);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(player, old));
		joinClient();
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player));
	}

	private void joinClient() {
		client.m_91152_(null);
		client.f_91074_ = new Player(client.f_91073_, uuid);
		client.f_91074_.m_20219_(SPAWN);
	}

	/** The stack of slot n moves to the player's inventory, on the server and then on the client; each slot runs its take. */
	public void take(int n) {
		for (Player side : new Player[] {player, client.f_91074_}) {
			if (side.f_36096_ == side.f_36095_)
				throw new IllegalStateException("No screen is open");
			Slot slot = side.f_36096_.m_38853_(n);
			if (slot.m_7993_().m_41619_())
				continue;
			ItemStack taken = slot.m_6201_(slot.m_7993_().m_41613_());
			side.m_150109_().m_36054_(taken);
			slot.m_142406_(side, taken);
		}
	}

	/** A key press and release: to the open screen if there is one, else to the key mappings bound to it. */
	public void press(int key) {
		if (client.f_91080_ != null) {
			client.f_91080_.m_7933_(key, 0, 0);
			return;
		}
		for (KeyMapping mapping : Minecraft.KEY_MAPPINGS) {
			if (mapping.getKey() == key) {
				mapping.press();
				mapping.m_7249_(false);
			}
		}
	}

	public void attack(float amount, String by) {
		Entity attacker = null;
		if (by != null) {
			attacker = new EntityType<>(by, Entity::new).m_20615_(level);
			attacker.m_20219_(new Vec3(player.m_20185_() + 3, player.m_20186_(), player.m_20189_()));
		}
		player.m_6469_(new DamageSource(attacker), amount);
	}

	public void tick(int n) {
		for (int i = 0; i < n; i++) {
			for (TickEvent.Phase phase : TickEvent.Phase.values()) {
				MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(phase, player));
				MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(phase));
			}
		}
	}

	public String show() {
		if (player == null)
			return "no player: type login\n";
		StringBuilder out = new StringBuilder();
		Screen screen = client.f_91080_;
		if (screen == null) {
			out.append("screen: none\n");
		} else {
			GuiGraphics graphics = new GuiGraphics();
			screen.m_88315_(graphics, 0, 0, 0);
			out.append("screen: ").append(screen.m_96636_().getString()).append(" (").append(graphics.lastTexture).append(")\n");
			if (screen instanceof AbstractContainerScreen<?> containerScreen) {
				for (Slot slot : containerScreen.m_6262_().f_38839_)
					out.append("  slot ").append(slot.f_40219_).append(": ").append(slot.m_7993_()).append('\n');
			}
		}
		GemifyModVariables.PlayerVariables vars = player.getCapability(GemifyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
		GemifyModVariables.PlayerVariables clientVars = client.f_91074_.getCapability(GemifyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
		out.append("gem chosen: ").append(vars.gemChosen).append(" (client: ").append(clientVars.gemChosen).append(")\n");
		out.append("poofed: ").append(vars.isPoofed).append(", ticks: ").append(vars.ticks).append(", ticks2: ").append(vars.ticks2)
				.append(", skill active: ").append(vars.skillActive).append('\n');
		out.append("health: ").append(player.m_21223_()).append(" / ").append(player.m_21233_()).append(", attack damage: ").append(player.m_21051_(Attributes.f_22281_).m_22135_())
				.append(", on fire: ").append(player.getRemainingFireTicks() > 0).append(", sneaking: ").append(player.m_6144_()).append('\n');
		for (MobEffectInstance effect : player.m_21220_())
			out.append("effect: ").append(effect).append('\n');
		for (int i = 0; i < player.m_150109_().m_6643_(); i++) {
			if (!player.m_150109_().m_8020_(i).m_41619_())
				out.append("inventory: ").append(player.m_150109_().m_8020_(i)).append('\n');
		}
		server.m_6846_().chat.forEach(message -> out.append("chat: ").append(message).append('\n'));
		level.particles.forEach(particle -> out.append("particles: ").append(particle).append('\n'));
		level.entities.forEach(entity -> out.append("entity spawned: ").append(entity).append('\n'));
		player.m_8960_().getDone().forEach(id -> out.append("advancement: ").append(id).append('\n'));
		return out.toString();
	}
}
