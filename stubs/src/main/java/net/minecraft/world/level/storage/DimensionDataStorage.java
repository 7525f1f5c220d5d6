// Stand-in for Minecraft 1.20.1's DimensionDataStorage: SavedData by name, read from and saved to <name>.dat.
package net.minecraft.world.level.storage;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.saveddata.SavedData;

public class DimensionDataStorage {
	private final File dir;
	private final Map<String, SavedData> cache = new HashMap<>();

	public DimensionDataStorage(File dir) {
		this.dir = dir;
	}

	@SuppressWarnings("unchecked")
	public <T extends SavedData> T m_164861_(Function<CompoundTag, T> load, Supplier<T> create, String name) {
		return (T) cache.computeIfAbsent(name, n -> {
			File file = new File(dir, n + ".dat");
			if (!file.isFile())
				return create.get();
			try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
				return load.apply(CompoundTag.read(in));
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		});
	}

	public void m_78151_() {
		dir.mkdirs();
		cache.forEach((name, data) -> {
			if (data.m_77764_())
				try (DataOutputStream out = new DataOutputStream(new FileOutputStream(new File(dir, name + ".dat")))) {
					// Written uncompressed and unwrapped here; Minecraft gzips the tag under a
					// "data" key with a data version.
					data.m_7176_(new CompoundTag()).write(out);
					data.m_77760_(false);
				} catch (IOException e) {
					throw new UncheckedIOException(e);
				}
		});
	}
}
