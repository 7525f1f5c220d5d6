// Stand-in for Minecraft 1.20.1's CompoundTag: named doubles and booleans, written to and read from bytes.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

public class CompoundTag {
	private final Map<String, Object> tags = new LinkedHashMap<>();

	public void m_128347_(String key, double value) {
		tags.put(key, value);
	}

	public double m_128459_(String key) {
		return tags.get(key) instanceof Double d ? d : 0;
	}

	public void m_128379_(String key, boolean value) {
		tags.put(key, value);
	}

	public boolean m_128471_(String key) {
		return tags.get(key) instanceof Boolean b && b;
	}

	/**
	 * Uses its own layout of entry count, name, double flag and value, not Minecraft's NBT format,
	 * so only read can parse it.
	 */
	public void write(DataOutput out) throws IOException {
		out.writeInt(tags.size());
		for (Map.Entry<String, Object> tag : tags.entrySet()) {
			out.writeUTF(tag.getKey());
			out.writeBoolean(tag.getValue() instanceof Double);
			if (tag.getValue() instanceof Double d)
				out.writeDouble(d);
			else
				out.writeBoolean((Boolean) tag.getValue());
		}
	}

	public static CompoundTag read(DataInput in) throws IOException {
		CompoundTag tag = new CompoundTag();
		for (int i = in.readInt(); i > 0; i--) {
			String key = in.readUTF();
			tag.tags.put(key, in.readBoolean() ? (Object) in.readDouble() : (Object) in.readBoolean());
		}
		return tag;
	}
}
