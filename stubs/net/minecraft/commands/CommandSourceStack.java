// Stand-in for Minecraft 1.20.1 (not the game): only what the Gemify mod calls, under its SRG names.
package net.minecraft.commands;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

/** Who runs a command: here always a server player. */
public class CommandSourceStack {
	private final ServerPlayer player;

	public CommandSourceStack(ServerPlayer player) {
		this.player = player;
	}

	public ServerLevel m_81372_() {
		return (ServerLevel) player.m_9236_();
	}

	public Vec3 m_81371_() {
		return new Vec3(player.m_20185_(), player.m_20186_(), player.m_20189_());
	}

	public Entity m_81373_() {
		return player;
	}
}
