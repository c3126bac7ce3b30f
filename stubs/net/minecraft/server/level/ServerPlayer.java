// Stand-in for Minecraft's ServerPlayer: the server's player; what it is told reaches its client.
package net.minecraft.server.level;

import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.PlayerAdvancements;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
	public final MinecraftServer f_8924_;
	public final ServerGamePacketListenerImpl f_8906_ = new ServerGamePacketListenerImpl(this);
	public final ServerPlayerGameMode f_8941_ = new ServerPlayerGameMode();
	private PlayerAdvancements advancements = new PlayerAdvancements();

	public ServerPlayer(MinecraftServer server, ServerLevel level, UUID id, String name) {
		super(level, id, name);
		this.f_8924_ = server;
	}

	public PlayerAdvancements m_8960_() {
		return advancements;
	}

	public void setAdvancements(PlayerAdvancements advancements) {
		this.advancements = advancements;
	}

	@Override
	public boolean m_7500_() {
		return f_8941_.m_9290_() == net.minecraft.world.level.GameType.CREATIVE;
	}

	@Override
	public void m_5661_(Component message, boolean actionBar) {
		Minecraft mc = Minecraft.m_91087_();
		// Only a local client whose player has this UUID gets the message; the game sends it over
		// the player's connection.
		if (mc != null && mc.f_91074_ != null && mc.f_91074_.m_20148_().equals(m_20148_()))
			mc.f_91074_.m_5661_(message, actionBar);
	}

	@Override
	public void m_213846_(Component message) {
		m_5661_(message, false);
	}

	@Override
	public boolean m_6999_() {
		return true;
	}

	@Override
	public boolean m_7028_() {
		return true;
	}

	@Override
	public net.minecraft.commands.CommandSourceStack m_20203_() {
		return super.m_20203_().m_81325_(f_8924_.m_129944_(this));
	}

	private int containerCounter;

	/** The client of this player, if the game's client plays it. */
	public Minecraft client() {
		Minecraft mc = Minecraft.m_91087_();
		return mc != null && mc.f_91074_ != null && mc.f_91074_.m_20148_().equals(m_20148_()) ? mc : null;
	}

	/** The window id for the next menu opened on this player, counting 1 to 100 as the game does. */
	public int nextContainerCounter() {
		containerCounter = containerCounter % 100 + 1;
		return containerCounter;
	}

	/** Opens a menu: closes the open one, makes the new one, opens its screen on the client and sends its slots. */
	@Override
	public java.util.OptionalInt m_5893_(net.minecraft.world.MenuProvider provider) {
		if (provider == null)
			return java.util.OptionalInt.empty();
		if (f_36096_ != null)
			m_6915_();
		int id = nextContainerCounter();
		net.minecraft.world.inventory.AbstractContainerMenu menu = provider.m_7208_(id, m_150109_(), this);
		if (menu == null)
			return java.util.OptionalInt.empty();
		Minecraft mc = client();
		if (mc != null)
			mc.m_91403_().handleOpenScreen(menu.f_38840_, menu.m_6772_(), provider.m_5446_());
		f_36096_ = menu;
		initMenu(menu);
		return java.util.OptionalInt.of(id);
	}

	/** initMenu: the open menu's slots go to the client, now and whenever they change. */
	public void initMenu(net.minecraft.world.inventory.AbstractContainerMenu menu) {
		Minecraft mc = client();
		if (mc != null)
			menu.setSynchronizer((slot, stack) -> mc.m_91403_().handleContainerSetSlot(menu.f_38840_, slot, stack));
		menu.m_38946_();
	}

	/** closeContainer: the client is told to close its screen, and the menu closes here. */
	@Override
	public void m_6915_() {
		net.minecraft.world.inventory.AbstractContainerMenu menu = f_36096_;
		if (menu == null)
			return;
		Minecraft mc = client();
		if (mc != null)
			mc.m_91403_().handleContainerClose(menu.f_38840_);
		doCloseContainer();
	}

	/** The game sends the open menu's changed slots every tick, and closes a menu no longer valid. */
	@Override
	public void m_8119_() {
		super.m_8119_();
		if (f_36096_ != null) {
			f_36096_.m_38946_();
			if (!f_36096_.m_6875_(this))
				m_6915_();
		}
	}
}
