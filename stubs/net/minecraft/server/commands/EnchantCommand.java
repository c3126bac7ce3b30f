// Stand-in for Minecraft's /enchant <targets> <enchantment> [level]: enchants the item in each target's
// main hand, within the enchantment's maximum level, when the enchantment fits the item.
package net.minecraft.server.commands;

import java.util.Collection;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.registries.ForgeRegistries;

public class EnchantCommand {
	private static final ArgumentType<Enchantment> ENCHANTMENT = reader -> {
		int start = reader.getCursor();
		while (reader.canRead() && reader.peek() != ' ')
			reader.skip();
		String id = reader.getString().substring(start, reader.getCursor());
		ResourceLocation location = ResourceLocation.m_135820_(id);
		Enchantment e = location == null ? null : ForgeRegistries.ENCHANTMENTS.getValue(location);
		if (e == null) {
			reader.setCursor(start);
			throw new CommandSyntaxException("Can't find element '" + id + "' of type 'minecraft:enchantment'", reader.getString(), start);
		}
		return e;
	};

	public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
		dispatcher.register(Commands.m_82127_("enchant").requires(s -> s.m_6761_(2)).then(Commands.m_82129_("targets", EntityArgument.m_91460_()).then(Commands.m_82129_("enchantment", ENCHANTMENT)
				.executes(ctx -> enchant(ctx.getSource(), EntityArgument.m_91461_(ctx, "targets"), ctx.getArgument("enchantment", Enchantment.class), 1))
				.then(Commands.m_82129_("level", IntegerArgumentType.integer(0)).executes(ctx -> enchant(ctx.getSource(), EntityArgument.m_91461_(ctx, "targets"), ctx.getArgument("enchantment", Enchantment.class), IntegerArgumentType.getInteger(ctx, "level")))))));
	}

	private static int enchant(CommandSourceStack source, Collection<? extends Entity> targets, Enchantment enchantment, int level) throws CommandSyntaxException {
		if (level > enchantment.m_6586_())
			throw new CommandSyntaxException(level + " is higher than the maximum level of " + enchantment.m_6586_() + " supported by that enchantment");
		int done = 0;
		for (Entity target : targets) {
			if (target instanceof LivingEntity living) {
				ItemStack stack = living.m_21205_();
				if (!stack.m_41619_()) {
					if (enchantment.m_6081_(stack) && compatible(stack, enchantment)) {
						stack.m_41663_(enchantment, level);
						done++;
					} else if (targets.size() == 1) {
						throw new CommandSyntaxException(stack.m_41611_().getString() + " cannot support that enchantment");
					}
				} else if (targets.size() == 1) {
					throw new CommandSyntaxException(living.m_5446_().getString() + " is not holding any item");
				}
			} else if (targets.size() == 1) {
				throw new CommandSyntaxException(target.m_5446_().getString() + " is not a valid entity for this command");
			}
		}
		if (done == 0)
			throw new CommandSyntaxException("Nothing changed. Targets either have no item in their hands or the enchantment could not be applied");
		String name = enchantment.m_44700_(level).getString();
		int n = done;
		source.m_288197_(() -> Component.m_237113_(targets.size() == 1 ? "Applied enchantment " + name + " to " + targets.iterator().next().m_5446_().getString() + "'s item" : "Applied enchantment " + name + " to " + n + " entities"), true);
		return done;
	}

	/** No enchantment already on the stack may clash with the new one (an enchantment clashes with itself). */
	private static boolean compatible(ItemStack stack, Enchantment enchantment) {
		ListTag list = stack.m_41785_();
		for (int i = 0; i < list.size(); i++) {
			CompoundTag e = list.m_128728_(i);
			Enchantment other = ForgeRegistries.ENCHANTMENTS.getValue(ResourceLocation.m_135820_(e.m_128461_("id")));
			if (other != null && !other.m_44695_(enchantment))
				return false;
		}
		return true;
	}
}
