// Stand-in for Minecraft's /playsound <sound> <source> <targets> [pos] [volume] [pitch]: records the sound in each target's level.
package net.minecraft.server.commands;

import java.util.Collection;
import java.util.Locale;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.arguments.FloatArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.commands.arguments.ResourceLocationArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.phys.Vec3;

public class PlaySoundCommand {
	private static final String[] SOURCES = {"master", "music", "record", "weather", "block", "hostile", "neutral", "player", "ambient", "voice"};

	public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
		var sound = Commands.m_82129_("sound", ResourceLocationArgument.m_106984_());
		for (String source : SOURCES)
			sound.then(Commands.m_82127_(source).then(Commands.m_82129_("targets", EntityArgument.m_91470_()).executes(ctx -> play(ctx, source, null, 1, 1))
					.then(Commands.m_82129_("pos", new Position()).executes(ctx -> play(ctx, source, ctx.getArgument("pos", double[][].class), 1, 1))
							.then(Commands.m_82129_("volume", FloatArgumentType.floatArg(0)).executes(ctx -> play(ctx, source, ctx.getArgument("pos", double[][].class), FloatArgumentType.getFloat(ctx, "volume"), 1))
									.then(Commands.m_82129_("pitch", FloatArgumentType.floatArg(0, 2)).executes(ctx -> play(ctx, source, ctx.getArgument("pos", double[][].class), FloatArgumentType.getFloat(ctx, "volume"), FloatArgumentType.getFloat(ctx, "pitch"))))))));
		dispatcher.register(Commands.m_82127_("playsound").requires(s -> s.m_6761_(2)).then(sound));
	}

	private static int play(CommandContext<CommandSourceStack> ctx, String source, double[][] pos, float volume, float pitch) throws CommandSyntaxException {
		ResourceLocation id = ResourceLocationArgument.m_107011_(ctx, "sound");
		Collection<ServerPlayer> targets = EntityArgument.m_91477_(ctx, "targets");
		Vec3 at = ctx.getSource().m_81371_();
		if (pos != null)
			at = new Vec3(pos[0][0] + pos[0][1] * at.f_82479_, pos[1][0] + pos[1][1] * at.f_82480_, pos[2][0] + pos[2][1] * at.f_82481_);
		// Every target gets the sound whatever its distance, unlike the game, which skips players
		// out of the sound's range unless a minimum volume is given, an argument missing here.
		for (ServerPlayer p : targets)
			p.m_9236_().record("sound " + id + " " + source + " at " + at.f_82479_ + " " + at.f_82480_ + " " + at.f_82481_ + String.format(Locale.ROOT, " volume %.2f pitch %.2f", volume, pitch));
		String who = targets.size() == 1 ? targets.iterator().next().m_6302_() : targets.size() + " players";
		ctx.getSource().m_288197_(() -> Component.m_237113_("Played sound " + id + " to " + who), true);
		return targets.size();
	}

	/** Three coordinates, each a number or ~ / ~n relative to the source's position: {value, 1 if relative}. */
	private static class Position implements ArgumentType<double[][]> {
		@Override
		public double[][] parse(StringReader reader) throws CommandSyntaxException {
			double[][] out = new double[3][];
			for (int i = 0; i < 3; i++) {
				if (i > 0) {
					if (!reader.canRead() || reader.peek() != ' ')
						throw reader.error("Incomplete (expected 3 coordinates)");
					reader.skip();
				}
				boolean relative = reader.canRead() && reader.peek() == '~';
				if (relative)
					reader.skip();
				double value = relative && (!reader.canRead() || reader.peek() == ' ') ? 0 : reader.readDouble();
				out[i] = new double[] {value, relative ? 1 : 0};
			}
			return out;
		}
	}
}
