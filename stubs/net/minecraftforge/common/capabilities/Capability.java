// Stand-in for Minecraft Forge 47 (not Forge): only what the Gemify mod calls.
package net.minecraftforge.common.capabilities;

/** A kind of data that providers attached to an object can hand out; one instance per type. */
public class Capability<T> {
}
