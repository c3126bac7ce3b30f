// Stand-in for Minecraft's /effect give <targets> <effect> [seconds|infinite] [amplifier] [hideParticles]
// and /effect clear [targets] [effect]: adds or removes mob effects on living entities, as the game does.
package net.minecraft.server.commands;

import java.util.Collection;
import java.util.List;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.commands.arguments.ResourceLocationArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.registries.ForgeRegistries;

public class EffectCommands {
	public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
		var amplifier = Commands.m_82129_("amplifier", IntegerArgumentType.integer(0, 255)).executes(ctx -> give(ctx, seconds(ctx), IntegerArgumentType.getInteger(ctx, "amplifier"), true))
				.then(Commands.m_82129_("hideParticles", BoolArgumentType.bool()).executes(ctx -> give(ctx, seconds(ctx), IntegerArgumentType.getInteger(ctx, "amplifier"), !BoolArgumentType.getBool(ctx, "hideParticles"))));
		var effect = Commands.m_82129_("effect", ResourceLocationArgument.m_106984_()).executes(ctx -> give(ctx, null, 0, true))
				.then(Commands.m_82129_("seconds", IntegerArgumentType.integer(1, 1000000)).executes(ctx -> give(ctx, seconds(ctx), 0, true)).then(amplifier))
				.then(Commands.m_82127_("infinite").executes(ctx -> give(ctx, -1, 0, true)).then(amplifier));
		dispatcher.register(Commands.m_82127_("effect").requires(s -> s.m_6761_(2))
				.then(Commands.m_82127_("clear").executes(ctx -> clear(ctx.getSource(), List.of(ctx.getSource().m_81374_()), null))
						.then(Commands.m_82129_("targets", EntityArgument.m_91460_()).executes(ctx -> clear(ctx.getSource(), EntityArgument.m_91461_(ctx, "targets"), null))
								.then(Commands.m_82129_("effect", ResourceLocationArgument.m_106984_()).executes(ctx -> clear(ctx.getSource(), EntityArgument.m_91461_(ctx, "targets"), effect(ctx))))))
				.then(Commands.m_82127_("give").then(Commands.m_82129_("targets", EntityArgument.m_91460_()).then(effect))));
	}

	/** The seconds given, or -1 when the line said "infinite". */
	private static Integer seconds(CommandContext<CommandSourceStack> ctx) {
		return ctx.hasArgument("seconds") ? IntegerArgumentType.getInteger(ctx, "seconds") : -1;
	}

	private static MobEffect effect(CommandContext<CommandSourceStack> ctx) throws CommandSyntaxException {
		ResourceLocation id = ResourceLocationArgument.m_107011_(ctx, "effect");
		MobEffect effect = ForgeRegistries.MOB_EFFECTS.getValue(id);
		if (effect == null)
			throw new CommandSyntaxException("Can't find element '" + id + "' of type 'minecraft:mob_effect'");
		return effect;
	}

	private static int give(CommandContext<CommandSourceStack> ctx, Integer seconds, int amplifier, boolean showParticles) throws CommandSyntaxException {
		CommandSourceStack source = ctx.getSource();
		Collection<? extends Entity> targets = EntityArgument.m_91461_(ctx, "targets");
		MobEffect effect = effect(ctx);
		int duration;
		if (seconds != null)
			duration = effect.m_8093_() ? seconds : seconds == -1 ? -1 : seconds * 20;
		else
			duration = effect.m_8093_() ? 1 : 600;
		int applied = 0;
		for (Entity e : targets)
			if (e instanceof LivingEntity living && living.m_147207_(new MobEffectInstance(effect, duration, amplifier, false, showParticles), source.m_81373_()))
				applied++;
		if (applied == 0)
			throw new CommandSyntaxException("Unable to apply this effect (target is either immune to effects, or has something stronger)");
		String who = targets.size() == 1 ? targets.iterator().next().m_5446_().getString() : targets.size() + " targets";
		source.m_288197_(() -> Component.m_237113_("Applied effect " + effect.m_19482_().getString() + " to " + who), true);
		return applied;
	}

	private static int clear(CommandSourceStack source, Collection<? extends Entity> targets, MobEffect effect) throws CommandSyntaxException {
		int removed = 0;
		for (Entity e : targets)
			if (e instanceof LivingEntity living && (effect == null ? living.m_21219_() : living.m_21195_(effect)))
				removed++;
		if (removed == 0)
			throw new CommandSyntaxException(effect == null ? "Target has no effects to remove" : "Target doesn't have the requested effect");
		String who = targets.size() == 1 ? targets.iterator().next().m_5446_().getString() : targets.size() + " targets";
		source.m_288197_(() -> Component.m_237113_(effect == null ? "Removed every effect from " + who : "Removed effect " + effect.m_19482_().getString() + " from " + who), true);
		return removed;
	}
}
