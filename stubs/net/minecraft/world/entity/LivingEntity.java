// Stand-in for Minecraft 1.20.1 (not the game): only what the Gemify mod calls, under its SRG names.
package net.minecraft.world.entity;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;

public class LivingEntity extends Entity {
	private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
	private final Map<Attribute, AttributeInstance> attributes = new LinkedHashMap<>();
	private float health;

	protected LivingEntity(EntityType<?> type, Level level, UUID uuid) {
		super(type, level, uuid);
		attributes.put(Attributes.f_22276_, new AttributeInstance(Attributes.f_22276_));
		attributes.put(Attributes.f_22281_, new AttributeInstance(Attributes.f_22281_));
		health = m_21233_();
	}

	public float m_21223_() {
		return health;
	}

	public void m_21153_(float health) {
		this.health = Math.max(0, Math.min(health, m_21233_()));
	}

	public final float m_21233_() {
		return (float) m_21051_(Attributes.f_22276_).m_22135_();
	}

	public AttributeInstance m_21051_(Attribute attribute) {
		return attributes.get(attribute);
	}

	public final boolean m_7292_(MobEffectInstance effect) {
		// Overwrites an existing effect of that type, which the game merges instead.
		effects.put(effect.m_19544_(), effect);
		return true;
	}

	public boolean m_21219_() {
		boolean had = !effects.isEmpty();
		effects.clear();
		return had;
	}

	public Collection<MobEffectInstance> m_21220_() {
		return effects.values();
	}

	/** Forge's attack event first, then the damage, as the game does on the server. */
	public boolean m_6469_(DamageSource source, float amount) {
		// The attack event cannot cancel the hit here, and the full amount comes off health,
		// skipping the game's armour and invulnerability time.
		MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(this, source, amount));
		if (m_9236_().m_5776_() || health <= 0)
			return false;
		m_21153_(health - amount);
		return true;
	}
}
