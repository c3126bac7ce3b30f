// Stand-in for Minecraft's EntityType: an entity kind with its factory and size; registered under its id.
package net.minecraft.world.entity;

import net.minecraft.world.entity.animal.Pig;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class EntityType<T extends Entity> {
	public static final EntityType<Player> f_20532_ = register("player", new EntityType<>(null, MobCategory.MISC, 0.6F, 1.8F));
	public static final EntityType<Zombie> ZOMBIE = register("zombie", new EntityType<>(Zombie::new, MobCategory.MONSTER, 0.6F, 1.95F));
	public static final EntityType<Pig> PIG = register("pig", new EntityType<>(Pig::new, MobCategory.CREATURE, 0.9F, 0.9F));
	private final EntityFactory<T> factory;
	private final MobCategory category;
	private final float width, height;

	public interface EntityFactory<T extends Entity> {
		T m_20721_(EntityType<T> type, Level level);
	}

	public EntityType(EntityFactory<T> factory, MobCategory category, float width, float height) {
		this.factory = factory;
		this.category = category;
		this.width = width;
		this.height = height;
	}

	private static <T extends Entity> EntityType<T> register(String id, EntityType<T> type) {
		ForgeRegistries.ENTITY_TYPES.register(id, type);
		return type;
	}

	public T m_20615_(Level level) {
		return factory == null ? null : factory.m_20721_(this, level);
	}

	public float m_20678_() {
		return width;
	}

	public float m_20679_() {
		return height;
	}

	public String m_20675_() {
		var id = ForgeRegistries.ENTITY_TYPES.getKey(this);
		// An unregistered type gives entity.unregistered here, while the game gives
		// entity.unregistered_sadface.
		return id == null ? "entity.unregistered" : "entity." + id.m_135827_() + "." + id.m_135815_();
	}

	/** As EntityTypeTest: the class every entity of any type is tested against. */
	public Class<? extends Entity> m_142225_() {
		return Entity.class;
	}

	@Override
	public String toString() {
		return String.valueOf(ForgeRegistries.ENTITY_TYPES.getKey(this));
	}

	/** is(TagKey): whether this type is in the tag. */
	public boolean m_204039_(net.minecraft.tags.TagKey<EntityType<?>> tag) {
		var id = ForgeRegistries.ENTITY_TYPES.getKey(this);
		return id != null && tag.contains(id);
	}

	public static final EntityType<Marker> f_147035_ = register("marker", new EntityType<>(Marker::new, MobCategory.MISC, 0.0F, 0.0F));
	public static final EntityType<net.minecraft.world.entity.item.ItemEntity> f_20461_ = register("item", new EntityType<>(null, MobCategory.MISC, 0.25F, 0.25F));
	/** Creates one at the block position (its bottom centre), lets the consumer set it up, and adds it to the level (the tag is not applied). */
	public T m_262455_(net.minecraft.server.level.ServerLevel level, net.minecraft.nbt.CompoundTag tag, java.util.function.Consumer<T> consumer, net.minecraft.core.BlockPos pos, MobSpawnType reason, boolean alignPosition, boolean invertY) {
		T entity = m_20615_(level);
		if (entity == null)
			return null;
		// Facing is always 0 here, where the game picks a random yaw. alignPosition, invertY and
		// reason are ignored.
		entity.m_7678_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5, 0.0F, 0.0F);
		if (consumer != null)
			consumer.accept(entity);
		level.m_7967_(entity);
		return entity;
	}

	public boolean is(net.minecraft.tags.TagKey<EntityType<?>> tag) {
		return m_204039_(tag);
	}
}
