// Stand-in for Minecraft 1.20.4 / NeoForge 20.4: only what the mod calls.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.network.FriendlyByteBuf;

public class CompoundTag {
	private final Map<String, Object> values = new LinkedHashMap<>();

	public void putBoolean(String key, boolean value) {
		values.put(key, value);
	}

	public boolean getBoolean(String key) {
		return values.get(key) instanceof Boolean b && b;
	}

	public void putDouble(String key, double value) {
		values.put(key, value);
	}

	public double getDouble(String key) {
		return values.get(key) instanceof Double d ? d : 0;
	}

	public void putString(String key, String value) {
		values.put(key, value);
	}

	public String getString(String key) {
		return values.get(key) instanceof String s ? s : "";
	}

	public void write(FriendlyByteBuf out) {
		out.writeInt(values.size());
		// Each value is sent as text led by the first letter of its class name, not in Minecraft's
		// binary NBT format.
		values.forEach((key, value) -> out.writeUtf(key).writeUtf(value.getClass().getSimpleName().charAt(0) + value.toString()));
	}

	public static CompoundTag read(FriendlyByteBuf in) {
		CompoundTag tag = new CompoundTag();
		for (int i = in.readInt(); i > 0; i--) {
			String key = in.readUtf(), value = in.readUtf();
			tag.values.put(key, value.charAt(0) == 'B' ? Boolean.valueOf(value.substring(1)) : value.charAt(0) == 'D' ? (Object) Double.valueOf(value.substring(1)) : value.substring(1));
		}
		return tag;
	}
}
