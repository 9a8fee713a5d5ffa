// Stand-in for Minecraft Forge 47 (not Forge): only what the Gemify mod calls.
package net.minecraftforge.network;

import java.util.UUID;
import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.minecraft.server.level.ServerPlayer;

public class PacketDistributor<T> {
	public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>();
	public static final PacketDistributor<Void> ALL = new PacketDistributor<>();

	public PacketTarget with(Supplier<T> target) {
		return new PacketTarget(((ServerPlayer) target.get()).m_20148_());
	}

	public PacketTarget noArg() {
		return new PacketTarget(null);
	}

	/** The clients a message goes to: one player's, or every one when player is null. */
	public record PacketTarget(@Nullable UUID player) {
	}
}
