// Stand-in for Minecraft 1.20.1 (not the game): only what the Gemify mod calls, under its SRG names.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

/** Named values; written to bytes as: count, then each name, a type letter and the value. */
public class CompoundTag implements Tag {
	private final Map<String, Object> tags = new LinkedHashMap<>();

	public Tag m_128365_(String key, Tag value) {
		return (Tag) tags.put(key, value);
	}

	public CompoundTag m_128469_(String key) {
		return tags.get(key) instanceof CompoundTag tag ? tag : new CompoundTag();
	}

	public void m_128347_(String key, double value) {
		tags.put(key, value);
	}

	/**
	 * Another numeric type reads as 0 here; the game converts any numeric tag, so a stored int
	 * reads as a double.
	 */
	public double m_128459_(String key) {
		return tags.get(key) instanceof Double value ? value : 0;
	}

	public void m_128379_(String key, boolean value) {
		tags.put(key, value);
	}

	public boolean m_128471_(String key) {
		return tags.get(key) instanceof Boolean value && value;
	}

	public void m_128359_(String key, String value) {
		tags.put(key, value);
	}

	public String m_128461_(String key) {
		return tags.get(key) instanceof String value ? value : "";
	}

	public void m_128405_(String key, int value) {
		tags.put(key, value);
	}

	public int m_128451_(String key) {
		return tags.get(key) instanceof Integer value ? value : 0;
	}

	/**
	 * Count-prefixed, letter-typed entries, unlike the game's NBT with numeric type ids and a
	 * closing zero byte.
	 */
	public void write(DataOutput out) throws IOException {
		out.writeInt(tags.size());
		for (Map.Entry<String, Object> entry : tags.entrySet()) {
			out.writeUTF(entry.getKey());
			Object value = entry.getValue();
			if (value instanceof Double d) {
				out.writeByte('D');
				out.writeDouble(d);
			} else if (value instanceof Boolean b) {
				out.writeByte('Z');
				out.writeBoolean(b);
			} else if (value instanceof String s) {
				out.writeByte('S');
				out.writeUTF(s);
			} else if (value instanceof Integer i) {
				out.writeByte('I');
				out.writeInt(i);
			} else {
				out.writeByte('C');
				((CompoundTag) value).write(out);
			}
		}
	}

	public static CompoundTag read(DataInput in) throws IOException {
		CompoundTag tag = new CompoundTag();
		for (int n = in.readInt(); n > 0; n--) {
			String key = in.readUTF();
			switch (in.readByte()) {
				case 'D' -> tag.tags.put(key, in.readDouble());
				case 'Z' -> tag.tags.put(key, in.readBoolean());
				case 'S' -> tag.tags.put(key, in.readUTF());
				case 'I' -> tag.tags.put(key, in.readInt());
				default -> tag.tags.put(key, read(in));
			}
		}
		return tag;
	}
}
