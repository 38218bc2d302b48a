// Stand-in for Minecraft 1.20.4 / NeoForge 20.4: only what the mod calls.
package net.neoforged.neoforge.common;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ModConfigSpec {
	private final List<ConfigValue<?>> values;

	private ModConfigSpec(List<ConfigValue<?>> values) {
		this.values = values;
	}

	// A value missing from the file, or of another type than its default, stays at the default.
	@SuppressWarnings("unchecked")
	public void acceptConfig(Map<String, Object> config) {
		for (ConfigValue<?> v : values) {
			Object raw = config.get(v.path);
			((ConfigValue<Object>) v).value = v.defaultValue.getClass().isInstance(raw) ? raw : v.defaultValue;
		}
	}

	public static class Builder {
		private String section = "";
		private final List<ConfigValue<?>> values = new ArrayList<>();

		public Builder push(String path) {
			section += path + ".";
			return this;
		}

		public Builder pop() {
			// Popping with nothing pushed leaves the section empty here; NeoForge's builder throws
			// instead.
			section = section.substring(0, section.lastIndexOf('.', section.length() - 2) + 1);
			return this;
		}

		public <T> ConfigValue<T> define(String path, T defaultValue) {
			ConfigValue<T> value = new ConfigValue<>(section + path, defaultValue);
			values.add(value);
			return value;
		}

		public ModConfigSpec build() {
			return new ModConfigSpec(values);
		}
	}

	public static class ConfigValue<T> {
		private final String path;
		private final T defaultValue;
		private T value;

		ConfigValue(String path, T defaultValue) {
			this.path = path;
			this.defaultValue = value = defaultValue;
		}

		public T get() {
			return value;
		}
	}
}
