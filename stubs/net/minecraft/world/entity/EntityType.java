// Stand-in for Minecraft 1.20.1 (not the game): only what the Gemify mod calls, under its SRG names.
package net.minecraft.world.entity;

import java.util.function.BiFunction;

import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
	public static final EntityType<LightningBolt> f_20465_ = new EntityType<>("lightning_bolt", LightningBolt::new);
	private final String name;
	private final BiFunction<EntityType<T>, Level, T> factory;

	public EntityType(String name, BiFunction<EntityType<T>, Level, T> factory) {
		this.name = name;
		this.factory = factory;
	}

	public T m_20615_(Level level) {
		return factory.apply(this, level);
	}

	@Override
	public String toString() {
		return name;
	}
}
