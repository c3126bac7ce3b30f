// Stand-in for Minecraft's CommandSourceStack: who runs a command, where, with which permission level.
package net.minecraft.commands;

import java.util.function.Supplier;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

/**
 * A command's source, copied with one field changed by each with-method. Unlike Minecraft, a null
 * level falls back to the server's overworld. informAdmins is ignored, so nothing is broadcast to
 * admins. Failures reach the source without the red style the game adds.
 */
public class CommandSourceStack {
	private final CommandSource source;
	private final Vec3 position;
	private final Vec2 rotation;
	private final ServerLevel level;
	private final int permission;
	private final String textName;
	private final Component displayName;
	private final MinecraftServer server;
	private final Entity entity;
	private final boolean silent;

	public CommandSourceStack(CommandSource source, Vec3 position, Vec2 rotation, ServerLevel level, int permission, String textName, Component displayName, MinecraftServer server, Entity entity) {
		this(source, position, rotation, level, permission, textName, displayName, server, entity, false);
	}

	private CommandSourceStack(CommandSource source, Vec3 position, Vec2 rotation, ServerLevel level, int permission, String textName, Component displayName, MinecraftServer server, Entity entity, boolean silent) {
		this.source = source;
		this.position = position;
		this.rotation = rotation;
		this.level = level != null ? level : server != null ? server.m_129783_() : null;
		this.permission = permission;
		this.textName = textName;
		this.displayName = displayName;
		this.server = server;
		this.entity = entity;
		this.silent = silent;
	}

	public CommandSourceStack m_81329_(Entity e) {
		return new CommandSourceStack(source, position, rotation, level, permission, e.m_7755_().getString(), e.m_5446_(), server, e, silent);
	}

	public CommandSourceStack m_81348_(Vec3 pos) {
		return new CommandSourceStack(source, pos, rotation, level, permission, textName, displayName, server, entity, silent);
	}

	public CommandSourceStack m_81325_(int level) {
		return new CommandSourceStack(source, position, rotation, this.level, level, textName, displayName, server, entity, silent);
	}

	public CommandSourceStack m_81324_() {
		return new CommandSourceStack(source, position, rotation, level, permission, textName, displayName, server, entity, true);
	}

	public Entity m_81373_() {
		return entity;
	}

	public Entity getEntity() {
		return entity;
	}

	public Entity m_81374_() throws CommandSyntaxException {
		if (entity == null)
			throw new CommandSyntaxException("An entity is required to run this command here");
		return entity;
	}

	public ServerPlayer m_81375_() throws CommandSyntaxException {
		if (entity instanceof ServerPlayer p)
			return p;
		throw new CommandSyntaxException("A player is required to run this command here");
	}

	public ServerPlayer m_230896_() {
		return entity instanceof ServerPlayer p ? p : null;
	}

	public ServerPlayer getPlayer() {
		return m_230896_();
	}

	public MinecraftServer m_81377_() {
		return server;
	}

	public MinecraftServer getServer() {
		return server;
	}

	public ServerLevel m_81372_() {
		return level;
	}

	public Vec3 m_81371_() {
		return position;
	}

	public String m_81368_() {
		return textName;
	}

	public boolean m_6761_(int level) {
		return permission >= level;
	}

	public boolean hasPermission(int level) {
		return m_6761_(level);
	}

	public void m_288197_(Supplier<Component> message, boolean informAdmins) {
		if (source.m_6999_() && !silent)
			source.m_213846_(message.get());
	}

	public void sendSuccess(Supplier<Component> message, boolean informAdmins) {
		m_288197_(message, informAdmins);
	}

	public void m_81354_(Component message, boolean informAdmins) {
		m_288197_(() -> message, informAdmins);
	}

	public void m_81352_(Component message) {
		if (source.m_7028_() && !silent)
			source.m_213846_(message);
	}
}
