/*
 * Uses an item as a team token keyed by a numeric friend_num. Sneaking while using it joins the
 * team stored on the item. Otherwise the user starts a new id and stamps the item with it and with
 * their name.
 */
package net.mcreator.jujutsukaisengt.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class TeamSelectRightclickedProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		if (entity.m_6144_()) {
			// The null check on the server skips the server-wide announcement when no server is
			// reachable, such as on the client.
			if (!world.m_5776_() && world.m_7654_() != null)
				world.m_7654_().m_6846_().m_240416_(Component.m_237113_(entity.m_5446_().getString() + " have joined " + (itemstack.m_41784_().m_128461_("OwnerName")) + "'s team"), false);
			// Joining copies the item's friend_num into the player's persistent data; an item that
			// was never stamped reads as 0.
			entity.getPersistentData().m_128347_("friend_num", (itemstack.m_41784_().m_128459_("friend_num")));
		} else {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("You have created a new friend id"), (false));
			// Id is a random fraction from 0 up to 2, so unrelated players are unlikely to collide.
			entity.getPersistentData().m_128347_("friend_num", Mth.m_216263_(RandomSource.m_216327_(), 0, 2));
			// The value is copied back from the player's data so the item and its owner hold the
			// identical number. The item's hover name is then set to the owner's name.
			itemstack.m_41784_().m_128347_("friend_num", (entity.getPersistentData().m_128459_("friend_num")));
			itemstack.m_41784_().m_128359_("OwnerName", entity.m_5446_().getString());
			itemstack.m_41714_(Component.m_237113_("" + (itemstack.m_41784_().m_128461_("OwnerName"))));
		}
	}
}
