package net.prilenix.truedifficultyscale;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

import net.minecraft.client.main.Main;
import net.prilenix.truedifficultyscale.network.TruedifficultyscaleModVariables.MapVariables;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

/**
 * Starts the stand-in game with the mod, as the README's start command does, in a fresh game
 * directory per test, and runs a player's actions through it.
 */
public abstract class TestGame {
	static final Map<String, String> BUTTONS = Map.of("casual", "click 73 91", "normal", "click 163 91", "expert", "click 253 91", "malicious", "click 343 91", "confirm", "click 156 171", "cancel",
			"click 261 171");
	@TempDir
	Path gameDir;
	Main game;

	@BeforeEach
	void start() throws Exception {
		game = new Main(gameDir.toFile());
	}

	/** Saves the world and starts the game again in the same game directory. */
	void restart() throws Exception {
		game.server.stop();
		game = new Main(gameDir.toFile());
	}

	String run(String... actions) {
		StringBuilder out = new StringBuilder();
		for (String action : actions)
			game.run(action).forEach(line -> out.append(line).append('\n'));
		return out.toString();
	}

	/** Opens the menu with the emblem, waits for the buttons, then picks the mode and confirms. */
	String choose(String mode) {
		return run("hold truedifficultyscale:enigmatic_challenge_emblem", "use", "tick 71", BUTTONS.get(mode), BUTTONS.get("confirm"));
	}

	/** Sets one key of the config file, then restarts so the game reads it. */
	void config(String key, String value) throws Exception {
		Path file = gameDir.resolve("config/truedifficultyscale-common.toml");
		Files.writeString(file, Files.readString(file).replaceAll("(?m)^(\\s*" + key + " = ).*$", "$1" + value));
		restart();
	}

	MapVariables server() {
		return MapVariables.get(game.server.m_129783_());
	}

	MapVariables client() {
		return MapVariables.get(game.client.f_91073_);
	}
}
