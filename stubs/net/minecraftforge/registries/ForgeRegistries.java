// Stand-in for Forge's ForgeRegistries: the registries the mod registers into and looks ids up in.
package net.minecraftforge.registries;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.enchantment.Enchantment;

public class ForgeRegistries {
	public static final IForgeRegistry<Attribute> ATTRIBUTES = new ForgeRegistry<>(ResourceKey.m_135788_(new ResourceLocation("attribute")));
	public static final IForgeRegistry<MobEffect> MOB_EFFECTS = new ForgeRegistry<>(ResourceKey.m_135788_(new ResourceLocation("mob_effect")));
	public static final IForgeRegistry<Item> ITEMS = new ForgeRegistry<Item>(ResourceKey.m_135788_(new ResourceLocation("item"))).defaulted(new ResourceLocation("air"));
	public static final IForgeRegistry<Enchantment> ENCHANTMENTS = new ForgeRegistry<>(ResourceKey.m_135788_(new ResourceLocation("enchantment")));
	public static final IForgeRegistry<EntityType<?>> ENTITY_TYPES = new ForgeRegistry<>(Registries.f_256939_);
	public static final IForgeRegistry<MenuType<?>> MENU_TYPES = new ForgeRegistry<>(ResourceKey.m_135788_(new ResourceLocation("menu")));
	public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = new ForgeRegistry<>(ResourceKey.m_135788_(new ResourceLocation("sound_event")));
	public static final IForgeRegistry<ParticleType<?>> PARTICLE_TYPES = new ForgeRegistry<>(ResourceKey.m_135788_(new ResourceLocation("particle_type")));
}
