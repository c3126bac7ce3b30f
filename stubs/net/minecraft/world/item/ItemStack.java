// Stand-in for Minecraft's ItemStack: an item with count, damage and tag (hover name, as JSON text, and
// enchantments live in the tag as in the game).
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public final class ItemStack {
	public static final ItemStack f_41583_ = new ItemStack((Item) null, 0);
	private final Item item;
	private int count;
	private CompoundTag tag;

	public ItemStack(ItemLike item) {
		this(item, 1);
	}

	public ItemStack(ItemLike item, int count) {
		this.item = item == null ? null : item.m_5456_();
		this.count = count;
	}

	public boolean m_41619_() {
		return this == f_41583_ || item == null || item == Items.f_41852_ || count <= 0;
	}

	public Item m_41720_() {
		return m_41619_() ? Items.f_41852_ : item;
	}

	public Item getItem() {
		return m_41720_();
	}

	public boolean m_150930_(Item other) {
		return !m_41619_() && item == other;
	}

	public int m_41613_() {
		return m_41619_() ? 0 : count;
	}

	public void m_41764_(int value) {
		if (this != f_41583_)
			count = value;
	}

	public void m_41774_(int amount) {
		m_41764_(count - amount);
	}

	public void m_41769_(int amount) {
		m_41764_(count + amount);
	}

	public int m_41741_() {
		return item == null ? 64 : item.m_41459_();
	}

	public CompoundTag m_41783_() {
		return tag;
	}

	public boolean m_41782_() {
		return tag != null && !tag.m_128456_();
	}

	public void m_41751_(CompoundTag value) {
		if (this != f_41583_)
			tag = value;
	}

	public CompoundTag m_41784_() {
		if (tag == null)
			tag = new CompoundTag();
		return tag;
	}

	public CompoundTag getOrCreateTag() {
		return m_41784_();
	}

	public ItemStack m_41777_() {
		if (m_41619_())
			return f_41583_;
		ItemStack copy = new ItemStack(item, count);
		if (tag != null)
			copy.tag = tag.m_6426_();
		return copy;
	}

	public Component m_41611_() {
		CompoundTag display = tag == null ? null : tag.m_128469_("display");
		if (display != null && display.m_128441_("Name")) {
			String json = display.m_128461_("Name");
			try {
				// The name keeps only its plain text, and JSON that fails to parse is shown raw;
				// the game keeps the styles and falls back to the item's name.
				return Component.m_237113_(net.minecraft.server.commands.TellRawCommand.text(com.google.gson.JsonParser.parseString(json)));
			} catch (RuntimeException e) {
				return Component.m_237113_(json);
			}
		}
		return Component.m_237115_(item == null ? "block.minecraft.air" : item.m_5524_());
	}

	public ItemStack m_41714_(Component name) {
		CompoundTag display = m_41784_().m_128469_("display");
		com.google.gson.JsonObject json = new com.google.gson.JsonObject();
		// Only the plain text is stored; the game saves the whole component with its styles.
		json.addProperty("text", name.getString());
		display.m_128359_("Name", json.toString());
		m_41784_().m_128365_("display", display);
		return this;
	}

	public boolean m_41788_() {
		return tag != null && tag.m_128469_("display").m_128441_("Name");
	}

	public int m_41773_() {
		return tag == null ? 0 : tag.m_128451_("Damage");
	}

	public void m_41721_(int damage) {
		m_41784_().m_128405_("Damage", Math.max(0, damage));
	}

	public boolean m_41763_() {
		return item != null && item.m_41462_() > 0;
	}

	public boolean m_41768_() {
		return m_41763_() && m_41773_() > 0;
	}

	public int m_41776_() {
		return item == null ? 0 : item.m_41462_();
	}

	/** Damages the stack; true when it broke. */
	public boolean m_220157_(int amount, net.minecraft.util.RandomSource random, net.minecraft.server.level.ServerPlayer player) {
		// The random source and Unbreaking are ignored, so every call adds the full amount.
		if (!m_41763_() || amount <= 0)
			return false;
		int damage = m_41773_() + amount;
		m_41721_(damage);
		return damage >= m_41776_();
	}

	public ListTag m_41785_() {
		return tag == null ? new ListTag() : tag.m_128437_("Enchantments", Tag.TAG_COMPOUND);
	}

	public int getEnchantmentLevel(net.minecraft.world.item.enchantment.Enchantment enchantment) {
		var id = ForgeRegistries.ENCHANTMENTS.getKey(enchantment);
		if (id == null)
			return 0;
		ListTag list = m_41785_();
		for (int i = 0; i < list.size(); i++) {
			CompoundTag e = list.m_128728_(i);
			if (e.m_128461_("id").equals(id.toString()))
				return e.m_128451_("lvl");
		}
		return 0;
	}

	public void m_41663_(net.minecraft.world.item.enchantment.Enchantment enchantment, int level) {
		CompoundTag t = m_41784_();
		if (!t.m_128425_("Enchantments", Tag.TAG_LIST))
			t.m_128365_("Enchantments", new ListTag());
		CompoundTag e = new CompoundTag();
		e.m_128359_("id", String.valueOf(ForgeRegistries.ENCHANTMENTS.getKey(enchantment)));
		e.m_128405_("lvl", level);
		t.m_128437_("Enchantments", Tag.TAG_COMPOUND).add(e);
	}

	public static boolean m_150942_(ItemStack a, ItemStack b) {
		return a.m_41720_() == b.m_41720_() && java.util.Objects.equals(a.tag, b.tag);
	}

	@Override
	public String toString() {
		return m_41613_() + " " + (m_41619_() ? "air" : ForgeRegistries.ITEMS.getKey(item));
	}

	public boolean m_41793_() {
		return !m_41785_().isEmpty();
	}

	/** is(TagKey): whether the item is in the item tag. */
	public boolean m_204117_(net.minecraft.tags.TagKey<Item> tag) {
		var id = m_41619_() ? null : ForgeRegistries.ITEMS.getKey(item);
		return id != null && tag.members("items").contains(id);
	}

	public boolean is(net.minecraft.tags.TagKey<Item> tag) {
		return m_204117_(tag);
	}

	/**
	 * getTooltipLines, as the game builds it: the name, the item's own lines, then the enchantments; then Forge's
	 * ItemTooltipEvent (attribute lines are not built).
	 */
	public java.util.List<Component> m_41651_(net.minecraft.world.entity.player.Player player, TooltipFlag flag) {
		java.util.List<Component> lines = new java.util.ArrayList<>();
		// Lines for advanced tooltips, such as durability and the item id, are not added either,
		// and the name gets no rarity colour.
		lines.add(m_41611_());
		if (!m_41619_()) {
			item.m_7373_(this, player == null ? null : player.m_9236_(), lines, flag);
			ListTag list = m_41785_();
			for (int i = 0; i < list.size(); i++) {
				CompoundTag e = list.m_128728_(i);
				var ench = ForgeRegistries.ENCHANTMENTS.getValue(net.minecraft.resources.ResourceLocation.m_135820_(e.m_128461_("id")));
				if (ench != null)
					lines.add(ench.m_44700_(e.m_128451_("lvl")));
			}
		}
		net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.entity.player.ItemTooltipEvent(this, player, lines, flag));
		return lines;
	}

	/** getAttributeModifiers: what the item gives in the slot, after Forge's ItemAttributeModifierEvent. */
	public com.google.common.collect.Multimap<net.minecraft.world.entity.ai.attributes.Attribute, net.minecraft.world.entity.ai.attributes.AttributeModifier> m_41638_(net.minecraft.world.entity.EquipmentSlot slot) {
		// An AttributeModifiers list in the tag is ignored; the game uses it instead of the item's
		// defaults.
		var event = new net.minecraftforge.event.ItemAttributeModifierEvent(this, slot, m_41619_() ? com.google.common.collect.ImmutableMultimap.of() : item.m_7167_(slot));
		net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(event);
		return event.getModifiers();
	}
}
