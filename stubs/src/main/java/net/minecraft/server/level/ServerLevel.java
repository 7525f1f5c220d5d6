// Stand-in for Minecraft 1.20.1's ServerLevel: the server's overworld and its data storage.
package net.minecraft.server.level;

import java.io.File;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.DimensionDataStorage;

public class ServerLevel extends Level {
	private final MinecraftServer server;
	private final DimensionDataStorage dataStorage;

	/**
	 * Needs no dimension key or chunk source, unlike the game's constructor.
	 */
	public ServerLevel(MinecraftServer server, File dataDir) {
		super(false);
		this.server = server;
		this.dataStorage = new DimensionDataStorage(dataDir);
	}

	@Override
	public MinecraftServer m_7654_() {
		return server;
	}

	public DimensionDataStorage m_8895_() {
		return dataStorage;
	}
}
