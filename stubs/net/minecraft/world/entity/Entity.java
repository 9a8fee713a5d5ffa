// Stand-in for Minecraft 1.20.1 (not the game): only what the Gemify mod calls, under its SRG names.
package net.minecraft.world.entity;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public class Entity {
	@Nullable
	private final EntityType<?> type;
	private final Level level;
	private final UUID uuid;
	private final Map<ResourceLocation, ICapabilityProvider> capabilities = new LinkedHashMap<>();
	private double x, y, z;
	private boolean shiftKeyDown;
	private int remainingFireTicks;

	public Entity(@Nullable EntityType<?> type, Level level) {
		this(type, level, UUID.randomUUID());
	}

	protected Entity(@Nullable EntityType<?> type, Level level, UUID uuid) {
		this.type = type;
		this.level = level;
		this.uuid = uuid;
		// Forge gathers the entity's capabilities as it is built
		AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(this);
		MinecraftForge.EVENT_BUS.post(event);
		capabilities.putAll(event.getCapabilities());
	}

	public <T> LazyOptional<T> getCapability(Capability<T> capability, @Nullable Direction side) {
		for (ICapabilityProvider provider : capabilities.values()) {
			LazyOptional<T> found = provider.getCapability(capability, side);
			if (found.isPresent())
				return found;
		}
		return LazyOptional.empty();
	}

	/** What the game saves of the entity's capabilities (Forge's "ForgeCaps"): each one that can be saved, under its key. */
	public CompoundTag serializeCaps() {
		CompoundTag tag = new CompoundTag();
		capabilities.forEach((key, provider) -> {
			if (provider instanceof INBTSerializable<?> saved)
				tag.m_128365_(key.toString(), saved.serializeNBT());
		});
		return tag;
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	public void deserializeCaps(CompoundTag tag) {
		// Every saveable provider gets the tag under its key even when that key is absent, whereas
		// Forge skips providers whose key the tag lacks.
		capabilities.forEach((key, provider) -> {
			if (provider instanceof INBTSerializable saved)
				saved.deserializeNBT(tag.m_128469_(key.toString()));
		});
	}

	public Level m_9236_() {
		return level;
	}

	public UUID m_20148_() {
		return uuid;
	}

	public double m_20185_() {
		return x;
	}

	public double m_20186_() {
		return y;
	}

	public double m_20189_() {
		return z;
	}

	public BlockPos m_20183_() {
		return BlockPos.m_274561_(x, y, z);
	}

	/**
	 * Only the coordinates are stored, whereas the game also moves the bounding box.
	 */
	public void m_20219_(Vec3 pos) {
		x = pos.f_82479_;
		y = pos.f_82480_;
		z = pos.f_82481_;
	}

	public void m_20260_(boolean down) {
		shiftKeyDown = down;
	}

	public boolean m_6144_() {
		return shiftKeyDown;
	}

	public void m_20254_(int seconds) {
		remainingFireTicks = Math.max(remainingFireTicks, seconds * 20);
	}

	public int getRemainingFireTicks() {
		return remainingFireTicks;
	}

	@Override
	public String toString() {
		return (type == null ? getClass().getSimpleName() : type.toString()) + " at " + x + ", " + y + ", " + z;
	}
}
