// Stand-in for Minecraft's Player: a named living entity with an inventory, abilities, item cooldowns
// and Forge's player tick events around its tick.
package net.minecraft.world.entity.player;

import java.util.UUID;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraft.world.inventory.AbstractContainerMenu;

public abstract class Player extends LivingEntity {
	private final String name;
	private final Inventory inventory = new Inventory(this);
	private final Abilities abilities = new Abilities();
	private final ItemCooldowns cooldowns = new ItemCooldowns();

	protected Player(Level level, UUID id, String name) {
		super(EntityType.f_20532_, level);
		this.uuid = id;
		this.name = name;
	}

	@Override
	public Component m_7755_() {
		return Component.m_237113_(name);
	}

	@Override
	public String m_6302_() {
		return name;
	}

	public Inventory m_150109_() {
		return inventory;
	}

	public Inventory getInventory() {
		return m_150109_();
	}

	public Abilities m_150110_() {
		return abilities;
	}

	public ItemCooldowns m_36335_() {
		return cooldowns;
	}

	public boolean m_7500_() {
		return abilities.f_35937_;
	}

	public abstract void m_5661_(Component message, boolean actionBar);

	public void displayClientMessage(Component message, boolean actionBar) {
		m_5661_(message, actionBar);
	}

	/**
	 * Does nothing here; the game's closeContainer resets the open menu to the inventory menu.
	 */
	public void m_6915_() {
	}

	@Override
	public ItemStack m_6844_(EquipmentSlot slot) {
		return switch (slot) {
			case MAINHAND -> inventory.m_36056_();
			case OFFHAND -> inventory.f_35976_.get(0);
			default -> inventory.f_35975_.get(slot.ordinal() - 2);
		};
	}

	@Override
	public void m_8061_(EquipmentSlot slot, ItemStack stack) {
		switch (slot) {
			case MAINHAND -> inventory.f_35974_.set(inventory.f_35977_, stack);
			case OFFHAND -> inventory.f_35976_.set(0, stack);
			default -> inventory.f_35975_.set(slot.ordinal() - 2, stack);
		}
	}

	/** A melee hit with the attack damage attribute. */
	public void m_5706_(Entity target) {
		// Deals only the attack damage attribute; the game's attack also adds enchantment damage,
		// critical hits, knockback and sweeping.
		target.m_6469_(m_9236_().m_269111_().m_269075_(this), (float) m_21133_(Attributes.f_22281_));
	}

	@Override
	protected void onDeath() {
	}

	@Override
	public void m_8119_() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
		super.m_8119_();
		for (net.minecraft.world.entity.item.ItemEntity item : m_9236_().m_6443_(net.minecraft.world.entity.item.ItemEntity.class, m_20191_().m_82377_(1, 0.5, 1), null))
			item.m_6123_(this);
		cooldowns.m_41518_();
		for (int i = 0; i < inventory.m_6643_(); i++) {
			ItemStack s = inventory.m_8020_(i);
			if (!s.m_41619_())
				s.m_41720_().m_6883_(s, m_9236_(), this, i, i == inventory.f_35977_);
		}
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
	}

	/** The open menu; null while only the player's own inventory is (the game keeps its inventory menu there). */
	public AbstractContainerMenu f_36096_;

	public java.util.OptionalInt m_5893_(net.minecraft.world.MenuProvider provider) {
		return java.util.OptionalInt.empty();
	}

	public final net.minecraft.world.inventory.InventoryMenu f_36095_ = new net.minecraft.world.inventory.InventoryMenu(this);
	public final net.minecraft.world.inventory.InventoryMenu inventoryMenu = f_36095_;

	/** Drops the stack in front of the player as an item on the ground. */
	public net.minecraft.world.entity.item.ItemEntity m_36176_(ItemStack stack, boolean traceItem) {
		if (stack.m_41619_())
			return null;
		// The drop gets no throw motion and traceItem is ignored; the game's drop flings it along
		// the look direction and records the thrower.
		var drop = new net.minecraft.world.entity.item.ItemEntity(m_9236_(), m_20185_(), m_20188_() - 0.3, m_20189_(), stack);
		drop.m_32010_(40);
		m_9236_().m_7967_(drop);
		return drop;
	}

	/** The open menu closes on this side (doCloseContainer). */
	public void doCloseContainer() {
		if (f_36096_ != null)
			f_36096_.m_6877_(this);
		f_36096_ = null;
	}
}
