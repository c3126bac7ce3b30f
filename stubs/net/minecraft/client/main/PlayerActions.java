// Stand-in for the game's handling of the player's mouse (the client's game mode and the server's handling of
// what it sends): attack, right-click on an entity, right-click with the item in hand; and a
// mob's melee hit on the player. Used by the console lines attack, hurt, interact and use.
package net.minecraft.client.main;

import java.util.Comparator;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.player.RemotePlayer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.LogicalSide;
import net.minecraftforge.fml.util.thread.EffectiveSide;

public class PlayerActions {
	/** The living entity nearest to the player, other than the player (what the player aims at). */
	static LivingEntity nearest(ServerPlayer player) {
		// Nearest by distance; the game takes the entity under the crosshair.
		return player.m_9236_().allEntities().stream().filter(e -> e != player && e instanceof LivingEntity l && l.m_6084_()).map(e -> (LivingEntity) e)
				.min(Comparator.comparingDouble(e -> e.m_20280_(player))).orElse(null);
	}

	static String name(Entity entity) {
		return entity.m_5446_().getString();
	}

	/** attack: the player's melee hit on the nearest other entity, handled by the server. */
	static void attack(Main game) {
		ServerPlayer player = game.player();
		LivingEntity target = nearest(player);
		if (target == null) {
			Main.print("Nothing to attack");
			return;
		}
		float before = target.m_21223_();
		player.m_5706_(target);
		Main.print(name(target) + " health " + before + " -> " + target.m_21223_());
	}

	/** hurt &lt;amount&gt;: the nearest other entity hits the player (a mob's melee attack). */
	static void hurt(Main game, String arg) {
		ServerPlayer player = game.player();
		float amount;
		try {
			amount = Float.parseFloat(arg);
		} catch (NumberFormatException e) {
			Main.print("Usage: hurt <amount>");
			return;
		}
		LivingEntity mob = nearest(player);
		if (mob == null) {
			Main.print("Nothing to hit " + player.m_6302_());
			return;
		}
		float before = player.m_21223_();
		player.m_6469_(player.m_9236_().m_269111_().m_269333_(mob), amount);
		Main.print(player.m_6302_() + " health " + before + " -> " + player.m_21223_());
	}

	/**
	 * interact: right-click on the nearest other entity, as the game does: for each hand, the entity
	 * interaction on the client player (with the client's copy of the entity), then on the server player; if
	 * that does not consume the click, the item in that hand is used.
	 */
	static void interact(Main game) {
		game.sync();
		ServerPlayer player = game.player();
		LivingEntity target = nearest(player);
		if (target == null) {
			Main.print("Nothing to interact with");
			return;
		}
		Main.print(player.m_6302_() + " interacts with " + name(target));
		for (InteractionHand hand : InteractionHand.values()) {
			InteractionResult[] result = {InteractionResult.PASS};
			LocalPlayer local = game.client.f_91074_;
			EffectiveSide.runAs(LogicalSide.CLIENT, () -> {
				Entity copy = clientCopy(target, game.client.f_91073_);
				result[0] = interactOn(local, copy, hand);
				game.client.f_91073_.removeEntity(copy);
			});
			if (interactOn(player, target, hand).m_19077_() || result[0].m_19077_())
				return;
			if (!player.m_21120_(hand).m_41619_() && useItem(game, hand).m_19077_())
				return;
		}
	}

	/** The Forge hook of Player.interactOn: EntityInteract, whose cancellation decides the result. */
	private static InteractionResult interactOn(Player player, Entity target, InteractionHand hand) {
		PlayerInteractEvent.EntityInteract event = new PlayerInteractEvent.EntityInteract(player, hand, target);
		if (MinecraftForge.EVENT_BUS.post(event))
			return event.getCancellationResult();
		// Player.interactOn goes on to the entity's interact and the item's interactLivingEntity;
		// here it stops.
		return InteractionResult.PASS;
	}

	/** What the client knows of a server entity: its type, id, position, health, attributes and effects. */
	private static Entity clientCopy(Entity entity, ClientLevel level) {
		Entity copy = entity instanceof Player p ? new RemotePlayer(level, p.m_20148_(), p.m_6302_()) : entity.m_6095_().m_20615_(level);
		copy.m_20084_(entity.m_20148_());
		copy.m_7678_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity.m_146908_(), entity.m_146909_());
		if (entity instanceof LivingEntity from && copy instanceof LivingEntity to) {
			for (AttributeInstance a : from.m_21204_().all()) {
				AttributeInstance mine = to.m_21051_(a.m_22099_());
				if (mine != null)
					mine.m_22102_(a);
			}
			to.m_21153_(from.m_21223_());
			for (MobEffectInstance e : from.m_21220_())
				to.m_21221_().put(e.m_19544_(), new MobEffectInstance(e));
		}
		level.addEntityQuietly(copy);
		return copy;
	}

	/**
	 * Right-click with the item in the hand, as the game does: on the client player, then on the server player.
	 * The result is the server's where it consumes the click, else the client's.
	 */
	static InteractionResult useItem(Main game, InteractionHand hand) {
		InteractionResult[] client = {InteractionResult.PASS};
		LocalPlayer local = game.client.f_91074_;
		EffectiveSide.runAs(LogicalSide.CLIENT, () -> client[0] = useItemOn(local, hand, false));
		InteractionResult server = useItemOn(game.player(), hand, true);
		// The game acts on the client's result alone; the server's is not sent back.
		return server.m_19077_() ? server : client[0];
	}

	/**
	 * MultiPlayerGameMode.useItem on the client, ServerPlayerGameMode.useItem on the server: nothing while the
	 * item cools down; PlayerInteractEvent.RightClickItem (cancelled: its result); then the item's use, whose
	 * resulting stack goes to the hand (on the server, a creative player keeps the count and damage, and an
	 * emptied stack leaves the hand empty).
	 */
	private static InteractionResult useItemOn(Player player, InteractionHand hand, boolean server) {
		ItemStack stack = player.m_21120_(hand);
		// The game's server turns spectators away with PASS; this stub does not.
		if (stack.m_41619_() || player.m_36335_().m_41519_(stack.m_41720_()))
			return InteractionResult.PASS;
		PlayerInteractEvent.RightClickItem event = new PlayerInteractEvent.RightClickItem(player, hand);
		if (MinecraftForge.EVENT_BUS.post(event))
			return event.getCancellationResult();
		int count = stack.m_41613_();
		int damage = stack.m_41773_();
		var holder = stack.m_41720_().m_7203_(player.m_9236_(), player, hand);
		ItemStack result = holder.m_19095_();
		if (!server) {
			if (result != stack)
				player.m_21008_(hand, result);
			return holder.m_19089_();
		}
		// The game's server also needs a use duration of zero to return here.
		if (result == stack && result.m_41613_() == count && result.m_41773_() == damage)
			return holder.m_19089_();
		if (result != stack)
			player.m_21008_(hand, result);
		if (player.m_7500_()) {
			result.m_41764_(count);
			if (result.m_41763_() && result.m_41773_() != damage)
				result.m_41721_(damage);
		}
		if (result.m_41619_())
			player.m_21008_(hand, ItemStack.f_41583_);
		return holder.m_19089_();
	}
}
