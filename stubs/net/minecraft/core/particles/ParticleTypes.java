// Stand-in for Minecraft 1.20.1 (not the game): only what the Gemify mod calls, under its SRG names.
package net.minecraft.core.particles;

public class ParticleTypes {
	public static final SimpleParticleType f_175829_ = new SimpleParticleType("wax_off");
}
