// Stand-in for Forge 47's ForgeConfigSpec: a TOML file (through night-config) whose missing keys and values
// of another class than the default's are reset to the default, written back with the comments.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.toml.TomlFormat;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public class ForgeConfigSpec {
	private final List<ConfigValue<?>> values;

	private ForgeConfigSpec(List<ConfigValue<?>> values) {
		this.values = values;
	}

	public void load(Path file) throws IOException {
		Files.createDirectories(file.getParent());
		Config.setInsertionOrderPreserved(true);
		try (CommentedFileConfig config = CommentedFileConfig.builder(file, TomlFormat.instance()).build()) {
			config.load();
			for (ConfigValue<?> value : values) {
				Object read = config.get(value.path);
				// Needs the exact class here, where Forge accepts any instance of the default's
				// class.
				if (read == null || read.getClass() != value.defaultValue.getClass())
					config.set(value.path, value.defaultValue);
				config.setComment(value.path, value.comment);
				value.set(config.get(value.path));
			}
			config.save();
		}
	}

	public static class Builder {
		private final List<String> path = new ArrayList<>();
		private final List<ConfigValue<?>> values = new ArrayList<>();
		private String comment;

		/**
		 * Unlike Forge, a pending comment isn't given to this section; it waits for the next
		 * define.
		 */
		public Builder push(String name) {
			path.add(name);
			return this;
		}

		public Builder pop() {
			path.remove(path.size() - 1);
			return this;
		}

		public Builder comment(String comment) {
			this.comment = comment;
			return this;
		}

		public <T> ConfigValue<T> define(String name, T defaultValue) {
			List<String> valuePath = new ArrayList<>(path);
			valuePath.add(name);
			ConfigValue<T> value = new ConfigValue<>(valuePath, defaultValue, comment);
			values.add(value);
			comment = null;
			return value;
		}

		public ForgeConfigSpec build() {
			return new ForgeConfigSpec(List.copyOf(values));
		}
	}

	public static class ConfigValue<T> implements Supplier<T> {
		private final List<String> path;
		private final T defaultValue;
		private final String comment;
		private T value;

		private ConfigValue(List<String> path, T defaultValue, String comment) {
			this.path = path;
			this.defaultValue = defaultValue;
			this.comment = comment;
		}

		@SuppressWarnings("unchecked")
		private void set(Object value) {
			this.value = (T) value;
		}

		@Override
		public T get() {
			if (value == null)
				throw new IllegalStateException("Cannot get config value before config is loaded.");
			return value;
		}
	}
}
