// Stand-in for Minecraft's Entity: position, rotation, motion, persistent data, capabilities, riding.
package net.minecraft.world.entity;

import java.util.*;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.Direction;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public abstract class Entity implements ICapabilityProvider, CommandSource {
	private static int nextId;
	private final int id = ++nextId;
	protected UUID uuid = UUID.randomUUID();
	private final EntityType<?> type;
	private Level level;
	private double x, y, z;
	private float yRot, xRot;
	private Vec3 deltaMovement = Vec3.f_82478_;
	/**
	 * Starts true; a new game entity starts false.
	 */
	private boolean onGround = true;
	public float f_19789_;
	public int f_19797_;
	public int f_19802_;
	private CompoundTag persistentData = new CompoundTag();
	private boolean removed;
	private boolean invulnerable;
	private boolean shiftKeyDown;
	private boolean sprinting;
	private Component customName;
	private Entity vehicle;
	private final List<Entity> passengers = new ArrayList<>();
	private final SynchedEntityData entityData = new SynchedEntityData();
	private final Map<net.minecraft.resources.ResourceLocation, ICapabilityProvider> capabilities = new LinkedHashMap<>();
	private final Set<String> tags = new LinkedHashSet<>();

	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
		gatherCapabilities();
	}

	private void gatherCapabilities() {
		AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(Entity.class, this);
		MinecraftForge.EVENT_BUS.post(event);
		capabilities.putAll(event.getCapabilities());
	}

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
		for (ICapabilityProvider p : capabilities.values()) {
			LazyOptional<T> o = p.getCapability(cap, side);
			if (o.isPresent())
				return o;
		}
		return LazyOptional.empty();
	}

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> cap) {
		return getCapability(cap, null);
	}

	/** Writes each attached capability that stores data, by its key (saved with the entity, as Forge does). */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public CompoundTag serializeCaps() {
		CompoundTag tag = new CompoundTag();
		capabilities.forEach((k, p) -> {
			if (p instanceof INBTSerializable s)
				tag.m_128365_(k.toString(), s.serializeNBT());
		});
		return tag;
	}

	/** Entity.load: of the saved entity, reads the persistent data Forge saves under ForgeData. */
	public void m_20258_(CompoundTag tag) {
		// Reads only ForgeData; the game's load also restores position, motion, rotation, UUID,
		// custom name, tags and ForgeCaps.
		if (tag.m_128425_("ForgeData", 10))
			persistentData = tag.m_128469_("ForgeData");
	}

	public CompoundTag getPersistentData() {
		return persistentData;
	}

	public Level m_9236_() {
		return level;
	}

	public Level level() {
		return level;
	}

	public void setLevel(Level level) {
		this.level = level;
	}

	public MinecraftServer m_20194_() {
		return level.m_7654_();
	}

	public EntityType<?> m_6095_() {
		return type;
	}

	public EntityType<?> getType() {
		return type;
	}

	public double m_20185_() {
		return x;
	}

	public double m_20186_() {
		return y;
	}

	public double m_20189_() {
		return z;
	}

	/**
	 * Always 0.85 of height; the game asks each entity, giving 1.62 for a standing player.
	 */
	public double m_20188_() {
		return y + m_20206_() * 0.85;
	}

	public Vec3 m_20182_() {
		return new Vec3(x, y, z);
	}

	public net.minecraft.core.BlockPos m_20183_() {
		return net.minecraft.core.BlockPos.m_274561_(x, y, z);
	}

	public void m_6034_(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	/**
	 * Passengers are left behind; the game's teleportTo moves them along.
	 */
	public void m_6021_(double x, double y, double z) {
		m_6034_(x, y, z);
	}

	public void m_7678_(double x, double y, double z, float yRot, float xRot) {
		m_6034_(x, y, z);
		this.yRot = yRot;
		this.xRot = xRot;
	}

	public float m_146908_() {
		return yRot;
	}

	public float m_146909_() {
		return xRot;
	}

	public void m_146922_(float v) {
		yRot = v;
	}

	public void m_146926_(float v) {
		xRot = v;
	}

	public Vec2 m_20155_() {
		return new Vec2(xRot, yRot);
	}

	public Vec3 m_20154_() {
		float p = xRot * ((float) Math.PI / 180F), yw = -yRot * ((float) Math.PI / 180F);
		double c = Math.cos(yw), s = Math.sin(yw), cp = Math.cos(p), sp = Math.sin(p);
		return new Vec3(s * cp, -sp, c * cp);
	}

	public Vec3 m_20184_() {
		return deltaMovement;
	}

	public void m_20256_(Vec3 v) {
		deltaMovement = v;
	}

	public void m_20334_(double dx, double dy, double dz) {
		deltaMovement = new Vec3(dx, dy, dz);
	}

	public boolean m_20096_() {
		return onGround;
	}

	public void m_6853_(boolean v) {
		onGround = v;
	}

	public float m_20206_() {
		return type.m_20679_();
	}

	public float m_20205_() {
		return type.m_20678_();
	}

	public AABB m_20191_() {
		double w = m_20205_() / 2;
		return new AABB(x - w, y, z - w, x + w, y + m_20206_(), z + w);
	}

	public double m_20238_(Vec3 v) {
		double dx = x - v.f_82479_, dy = y - v.f_82480_, dz = z - v.f_82481_;
		return dx * dx + dy * dy + dz * dz;
	}

	public double m_20280_(Entity e) {
		return m_20238_(e.m_20182_());
	}

	public UUID m_20148_() {
		return uuid;
	}

	public String m_20149_() {
		return uuid.toString();
	}

	public String getStringUUID() {
		return m_20149_();
	}

	public void m_20084_(UUID id) {
		uuid = id;
	}

	public String m_6302_() {
		return m_20149_();
	}

	public Component m_7755_() {
		return customName != null ? customName : Component.m_237115_(type.m_20675_());
	}

	/**
	 * Plain name; the game formats it for the entity's team and adds a hover event.
	 */
	public Component m_5446_() {
		return m_7755_();
	}

	public boolean m_6144_() {
		return shiftKeyDown;
	}

	public void m_20260_(boolean v) {
		shiftKeyDown = v;
	}

	public boolean m_20142_() {
		return sprinting;
	}

	public boolean m_20147_() {
		return invulnerable;
	}

	public void m_20331_(boolean v) {
		invulnerable = v;
	}

	public boolean m_6469_(DamageSource source, float amount) {
		return false;
	}

	public SynchedEntityData m_20088_() {
		return entityData;
	}

	public Set<String> m_19880_() {
		return tags;
	}

	public void m_146870_() {
		removed = true;
		m_8127_();
		for (Entity p : new ArrayList<>(passengers))
			p.m_8127_();
	}

	public boolean m_213877_() {
		return removed;
	}

	public boolean m_6084_() {
		return !removed;
	}

	public void m_6074_() {
		m_146870_();
	}

	public Entity m_20202_() {
		return vehicle;
	}

	public boolean m_20159_() {
		return vehicle != null;
	}

	/**
	 * Refuses only itself and the current vehicle; the game also refuses a vehicle riding this one
	 * or one that is full (one passenger by default), and posts Forge's mount event.
	 */
	public boolean m_20329_(Entity target) {
		if (target == this || target == vehicle)
			return false;
		m_8127_();
		vehicle = target;
		target.passengers.add(this);
		return true;
	}

	public boolean startRiding(Entity target) {
		return m_20329_(target);
	}

	public void m_8127_() {
		if (vehicle != null) {
			vehicle.passengers.remove(this);
			vehicle = null;
		}
	}

	/**
	 * No canSerialize check; the game gives null for unsaveable types such as the player.
	 */
	public String m_20078_() {
		var id = net.minecraftforge.registries.ForgeRegistries.ENTITY_TYPES.getKey(type);
		return id == null ? null : id.toString();
	}

	/** One game tick. */
	public void m_8119_() {
		// The game's level bumps tickCount before calling tick, and tick itself runs baseTick;
		// here tick only counts.
		f_19797_++;
	}

	public CommandSourceStack m_20203_() {
		return new CommandSourceStack(this, m_20182_(), m_20155_(), level instanceof ServerLevel sl ? sl : null, 0, m_7755_().getString(), m_5446_(), m_20194_(), this);
	}

	@Override
	public void m_213846_(Component message) {
	}

	@Override
	public boolean m_6999_() {
		return false;
	}

	@Override
	public boolean m_7028_() {
		return false;
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + "['" + m_7755_().getString() + "'/" + id + ", x=" + x + ", y=" + y + ", z=" + z + "]";
	}
}
