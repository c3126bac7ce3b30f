/*
 * Boots the game with every printed line collected into out, then feeds it console lines and
 * returns only what those lines printed. It also exposes the server player, the client player and
 * both mods' capability variables, which tests read and write directly.
 */
package net.mcreator.jujutsukaisengt;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsukaisengt.network.JujutsuKaisenGt2ModVariables;
import net.minecraft.client.main.Main;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

/** Starts the stand-in game as the README's start command does, and plays console lines into it. */
class Play {
	final List<String> out = new ArrayList<>();
	final Main game;

	Play() {
		// The sink must be set before boot so lines printed while booting, such as the join
		// message StartTest looks for, land in out.
		Main.setOutput(out::add);
		game = Main.boot();
	}

	/** Runs console lines; returns what they printed. */
	List<String> run(String... lines) {
		// out only grows, so run remembers its size and copies just the lines these inputs added.
		int from = out.size();
		for (String line : lines)
			game.run(line);
		return new ArrayList<>(out.subList(from, out.size()));
	}

	ServerPlayer player() {
		return game.player();
	}

	LocalPlayer client() {
		return game.client.f_91074_;
	}

	static JujutsuKaisenGt2ModVariables.PlayerVariables vars(Entity entity) {
		return entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	static JujutsucraftModVariables.PlayerVariables baseVars(Entity entity) {
		return entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}
}
