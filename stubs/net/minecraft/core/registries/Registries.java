// Stand-in for Minecraft's Registries: the keys of the registries.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.CreativeModeTab;

public class Registries {
	public static final ResourceKey<Registry<EntityType<?>>> f_256939_ = ResourceKey.m_135788_(new ResourceLocation("entity_type"));
	public static final ResourceKey<Registry<DamageType>> f_268580_ = ResourceKey.m_135788_(new ResourceLocation("damage_type"));
	public static final ResourceKey<Registry<CreativeModeTab>> f_279569_ = ResourceKey.m_135788_(new ResourceLocation("creative_mode_tab"));
	public static final ResourceKey<Registry<EntityType<?>>> ENTITY_TYPE = f_256939_;
	public static final ResourceKey<Registry<net.minecraft.world.item.Item>> f_256913_ = ResourceKey.m_135788_(new ResourceLocation("item"));

	static {
		// Unlike the game's key-only class, loading this one also creates a registry.
		new net.minecraftforge.registries.ForgeRegistry<>(f_279569_);
	}
}
