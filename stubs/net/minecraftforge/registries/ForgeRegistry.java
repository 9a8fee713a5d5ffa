// Stand-in for Minecraft Forge 47 (not Forge): only what the Gemify mod calls.
package net.minecraftforge.registries;

import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceLocation;

/** One registry: its entries by name, and the name of each entry. */
public class ForgeRegistry<V> {
	private final Map<ResourceLocation, V> byName = new LinkedHashMap<>();
	private final Map<V, ResourceLocation> names = new IdentityHashMap<>();

	V register(ResourceLocation name, V value) {
		byName.put(name, value);
		names.put(value, name);
		return value;
	}

	@Nullable
	public V getValue(ResourceLocation name) {
		return byName.get(name);
	}

	@Nullable
	public ResourceLocation getKey(V value) {
		return names.get(value);
	}

	public Set<ResourceLocation> getKeys() {
		return byName.keySet();
	}
}
