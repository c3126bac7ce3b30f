/*
 * Holds the mod's saved state and keeps clients in step with it. MapVariables is world-level data
 * with a single MaxCapCE value, stored under DATA_NAME on the server and mirrored in a static
 * client instance. PlayerVariables is a capability attached to every Player that carries 25
 * fields. It is written to NBT by the provider, copied across PlayerEvent.Clone, and pushed to the
 * owning client by PlayerVariablesSyncMessage on login, respawn, dimension change or an explicit
 * syncPlayerVariables call. The two message types are registered on the shared channel during
 * common setup.
 */
package net.mcreator.jujutsukaisengt.network;

import java.util.function.Supplier;

import net.mcreator.jujutsukaisengt.JujutsuKaisenGt2Mod;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class JujutsuKaisenGt2ModVariables {
	/**
	 * Registers SavedDataSyncMessage before PlayerVariablesSyncMessage on the shared counter, so
	 * their ids depend on this order and on the other setup handlers.
	 */
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		JujutsuKaisenGt2Mod.addNetworkMessage(SavedDataSyncMessage.class, SavedDataSyncMessage::buffer, SavedDataSyncMessage::new, SavedDataSyncMessage::handler);
		JujutsuKaisenGt2Mod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
	}

	@SubscribeEvent
	public static void init(RegisterCapabilitiesEvent event) {
		event.register(PlayerVariables.class);
	}

	/**
	 * Unlike the outer class, this nested class subscribes to the Forge game bus, which is where
	 * player login, respawn, dimension and clone events arrive.
	 */
	@Mod.EventBusSubscriber
	public static class EventBusVariableHandlers {
		@SubscribeEvent
		public static void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
			// Runs when m_5776_ is false for the player's level. If the capability is absent,
			// syncing a fresh PlayerVariables sends all-default values. A ServerPlayer also
			// receives the current MapVariables snapshot.
			if (!event.getEntity().m_9236_().m_5776_()) {
				((PlayerVariables) event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).syncPlayerVariables(event.getEntity());
				if (event.getEntity() instanceof ServerPlayer player)
					JujutsuKaisenGt2Mod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> player), new SavedDataSyncMessage(MapVariables.get(player.m_9236_())));
			}
		}

		/**
		 * Respawn and dimension changes resend the player's variables with the same m_5776_ guard,
		 * so the client copy is refreshed after the player object or level changes.
		 */
		@SubscribeEvent
		public static void onPlayerRespawnedSyncPlayerVariables(PlayerEvent.PlayerRespawnEvent event) {
			if (!event.getEntity().m_9236_().m_5776_())
				((PlayerVariables) event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).syncPlayerVariables(event.getEntity());
		}

		@SubscribeEvent
		public static void onPlayerChangedDimensionSyncPlayerVariables(PlayerEvent.PlayerChangedDimensionEvent event) {
			if (!event.getEntity().m_9236_().m_5776_())
				((PlayerVariables) event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).syncPlayerVariables(event.getEntity());
		}

		/**
		 * Copies all 25 fields from the old player object to the new one. There is no check on why
		 * the clone happened, so values carry over in every case. A field added to PlayerVariables
		 * must also be added here, in writeNBT, in readNBT and in the sync handler.
		 */
		@SubscribeEvent
		public static void clonePlayer(PlayerEvent.Clone event) {
			PlayerVariables original = ((PlayerVariables) event.getOriginal().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()));
			PlayerVariables clone = ((PlayerVariables) event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()));
			clone.CursedTechniqueName2 = original.CursedTechniqueName2;
			clone.TechniqueUsing = original.TechniqueUsing;
			clone.PlayerBrain = original.PlayerBrain;
			clone.Output = original.Output;
			clone.CursedTechniqueRika = original.CursedTechniqueRika;
			clone.BindingVow = original.BindingVow;
			clone.ThirdEyeSave = original.ThirdEyeSave;
			clone.CursedTechniqueSwitch = original.CursedTechniqueSwitch;
			clone.CurseEnergyOrb = original.CurseEnergyOrb;
			clone.HealthBonuss = original.HealthBonuss;
			clone.EnergyControl = original.EnergyControl;
			clone.HealthBonus = original.HealthBonus;
			clone.CurseEnergyFormer = original.CurseEnergyFormer;
			clone.CursedTechniqueName = original.CursedTechniqueName;
			clone.SecondTechnique = original.SecondTechnique;
			clone.SecondAllowed = original.SecondAllowed;
			clone.BadluckLimit = original.BadluckLimit;
			clone.DomainBonuss = original.DomainBonuss;
			clone.BadluckPoint = original.BadluckPoint;
			clone.StrengthBonuss = original.StrengthBonuss;
			clone.DamageDeal = original.DamageDeal;
			clone.cursed_energy_control = original.cursed_energy_control;
			clone.PlayerDomainName = original.PlayerDomainName;
			clone.ChangeTechnique = original.ChangeTechnique;
			clone.OkkotsuSelected = original.OkkotsuSelected;
		}
	}

	/**
	 * World-level saved data with one stored value, MaxCapCE, persisted under the key "MaxCapCE".
	 */
	public static class MapVariables extends SavedData {
		public static final String DATA_NAME = "jujutsu_kaisen_gt_2_mapvars";
		public double MaxCapCE = 0;

		/**
		 * Used as the loading function in get: builds an instance with defaults and then
		 * overwrites MaxCapCE from the tag.
		 */
		public static MapVariables load(CompoundTag tag) {
			MapVariables data = new MapVariables();
			data.read(tag);
			return data;
		}

		public void read(CompoundTag nbt) {
			MaxCapCE = nbt.m_128459_("MaxCapCE");
		}

		@Override
		public CompoundTag m_7176_(CompoundTag nbt) {
			nbt.m_128347_("MaxCapCE", MaxCapCE);
			return nbt;
		}

		/**
		 * Calls m_77762_ on this data before broadcasting. A snapshot goes to every client only
		 * when the accessor is a Level and m_5776_ is false.
		 */
		public void syncData(LevelAccessor world) {
			this.m_77762_();
			if (world instanceof Level && !world.m_5776_())
				JujutsuKaisenGt2Mod.PACKET_HANDLER.send(PacketDistributor.ALL.noArg(), new SavedDataSyncMessage(this));
		}

		/**
		 * A single shared instance for any accessor that is not a ServerLevelAccessor. Only
		 * SavedDataSyncMessage's handler updates it, so it keeps default values until a sync
		 * arrives.
		 */
		static MapVariables clientSide = new MapVariables();

		/**
		 * On the server side, the call passes MapVariables.load and the no-argument constructor
		 * along with DATA_NAME, so existing data is loaded and absent data is created. Any other
		 * accessor gets clientSide.
		 */
		public static MapVariables get(LevelAccessor world) {
			if (world instanceof ServerLevelAccessor serverLevelAcc) {
				return serverLevelAcc.m_6018_().m_7654_().m_129783_().m_8895_().m_164861_(e -> MapVariables.load(e), MapVariables::new, DATA_NAME);
			} else {
				return clientSide;
			}
		}
	}

	/**
	 * Carries MapVariables as a CompoundTag in both directions of encoding.
	 */
	public static class SavedDataSyncMessage {
		private final CompoundTag data;

		public SavedDataSyncMessage(FriendlyByteBuf buffer) {
			this.data = buffer.m_130260_();
		}

		/**
		 * The tag is written when the message is built, so changes made to the data after
		 * construction are not included in it.
		 */
		public SavedDataSyncMessage(MapVariables data) {
			this.data = data.m_7176_(new CompoundTag());
		}

		public static void buffer(SavedDataSyncMessage message, FriendlyByteBuf buffer) {
			buffer.m_130079_(message.data);
		}

		/**
		 * The tag is applied to clientSide only when the reception side is not the server. The
		 * packet is marked handled regardless.
		 */
		public static void handler(SavedDataSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				if (!context.getDirection().getReceptionSide().isServer())
					MapVariables.clientSide.read(message.data);
			});
			context.setPacketHandled(true);
		}
	}

	/**
	 * Resolved from the anonymous CapabilityToken subclass. It is the key that both the provider's
	 * getCapability and every lookup in this class compare against.
	 */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	/**
	 * Also on the game bus: for each entity that is a Player, it attaches a new provider under the
	 * id jujutsu_kaisen_gt_2:player_variables. Other entities get nothing.
	 */
	@Mod.EventBusSubscriber
	private static class PlayerVariablesProvider implements ICapabilitySerializable<Tag> {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			if (event.getObject() instanceof Player)
				event.addCapability(new ResourceLocation("jujutsu_kaisen_gt_2", "player_variables"), new PlayerVariablesProvider());
		}

		/**
		 * Each provider owns exactly one PlayerVariables. The LazyOptional hands out that same
		 * instance, so every lookup on a player sees and changes the same object.
		 */
		private final PlayerVariables playerVariables = new PlayerVariables();
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// Any capability other than PLAYER_VARIABLES_CAPABILITY yields an empty optional, and
			// callers then fall back to their orElse default.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public Tag serializeNBT() {
			return playerVariables.writeNBT();
		}

		@Override
		public void deserializeNBT(Tag nbt) {
			playerVariables.readNBT(nbt);
		}
	}

	/**
	 * The per-player fields. Strings default to "", doubles to 0 and booleans to false until NBT
	 * or a sync message sets them.
	 */
	public static class PlayerVariables {
		public String CursedTechniqueName2 = "";
		public String TechniqueUsing = "";
		public double PlayerBrain = 0;
		public double Output = 0;
		public boolean CursedTechniqueRika = false;
		public double BindingVow = 0;
		public double ThirdEyeSave = 0;
		public double CursedTechniqueSwitch = 0;
		public double CurseEnergyOrb = 0;
		public double HealthBonuss = 0;
		public double EnergyControl = 0;
		public double HealthBonus = 0;
		public double CurseEnergyFormer = 0;
		public String CursedTechniqueName = "";
		public double SecondTechnique = 0;
		public boolean SecondAllowed = false;
		public double BadluckLimit = 0;
		public double DomainBonuss = 0;
		public double BadluckPoint = 0;
		public double StrengthBonuss = 0;
		public double DamageDeal = 0;
		public double cursed_energy_control = 0;
		public String PlayerDomainName = "";
		public boolean ChangeTechnique = false;
		public double OkkotsuSelected = 0;

		/**
		 * Sends only to that entity's own client, and only if it is a ServerPlayer. For any other
		 * entity, nothing is sent.
		 */
		public void syncPlayerVariables(Entity entity) {
			if (entity instanceof ServerPlayer serverPlayer)
				JujutsuKaisenGt2Mod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}

		/**
		 * Each field is stored under a key that matches its name. readNBT must use the same keys
		 * and the same tag kinds for values to survive a save and load or a network round trip.
		 */
		public Tag writeNBT() {
			CompoundTag nbt = new CompoundTag();
			nbt.m_128359_("CursedTechniqueName2", CursedTechniqueName2);
			nbt.m_128359_("TechniqueUsing", TechniqueUsing);
			nbt.m_128347_("PlayerBrain", PlayerBrain);
			nbt.m_128347_("Output", Output);
			nbt.m_128379_("CursedTechniqueRika", CursedTechniqueRika);
			nbt.m_128347_("BindingVow", BindingVow);
			nbt.m_128347_("ThirdEyeSave", ThirdEyeSave);
			nbt.m_128347_("CursedTechniqueSwitch", CursedTechniqueSwitch);
			nbt.m_128347_("CurseEnergyOrb", CurseEnergyOrb);
			nbt.m_128347_("HealthBonuss", HealthBonuss);
			nbt.m_128347_("EnergyControl", EnergyControl);
			nbt.m_128347_("HealthBonus", HealthBonus);
			nbt.m_128347_("CurseEnergyFormer", CurseEnergyFormer);
			nbt.m_128359_("CursedTechniqueName", CursedTechniqueName);
			nbt.m_128347_("SecondTechnique", SecondTechnique);
			nbt.m_128379_("SecondAllowed", SecondAllowed);
			nbt.m_128347_("BadluckLimit", BadluckLimit);
			nbt.m_128347_("DomainBonuss", DomainBonuss);
			nbt.m_128347_("BadluckPoint", BadluckPoint);
			nbt.m_128347_("StrengthBonuss", StrengthBonuss);
			nbt.m_128347_("DamageDeal", DamageDeal);
			nbt.m_128347_("cursed_energy_control", cursed_energy_control);
			nbt.m_128359_("PlayerDomainName", PlayerDomainName);
			nbt.m_128379_("ChangeTechnique", ChangeTechnique);
			nbt.m_128347_("OkkotsuSelected", OkkotsuSelected);
			return nbt;
		}

		/**
		 * The cast assumes the tag is a CompoundTag, which writeNBT and the sync message always
		 * supply. Any other Tag type makes the cast throw.
		 */
		public void readNBT(Tag tag) {
			CompoundTag nbt = (CompoundTag) tag;
			CursedTechniqueName2 = nbt.m_128461_("CursedTechniqueName2");
			TechniqueUsing = nbt.m_128461_("TechniqueUsing");
			PlayerBrain = nbt.m_128459_("PlayerBrain");
			Output = nbt.m_128459_("Output");
			CursedTechniqueRika = nbt.m_128471_("CursedTechniqueRika");
			BindingVow = nbt.m_128459_("BindingVow");
			ThirdEyeSave = nbt.m_128459_("ThirdEyeSave");
			CursedTechniqueSwitch = nbt.m_128459_("CursedTechniqueSwitch");
			CurseEnergyOrb = nbt.m_128459_("CurseEnergyOrb");
			HealthBonuss = nbt.m_128459_("HealthBonuss");
			EnergyControl = nbt.m_128459_("EnergyControl");
			HealthBonus = nbt.m_128459_("HealthBonus");
			CurseEnergyFormer = nbt.m_128459_("CurseEnergyFormer");
			CursedTechniqueName = nbt.m_128461_("CursedTechniqueName");
			SecondTechnique = nbt.m_128459_("SecondTechnique");
			SecondAllowed = nbt.m_128471_("SecondAllowed");
			BadluckLimit = nbt.m_128459_("BadluckLimit");
			DomainBonuss = nbt.m_128459_("DomainBonuss");
			BadluckPoint = nbt.m_128459_("BadluckPoint");
			StrengthBonuss = nbt.m_128459_("StrengthBonuss");
			DamageDeal = nbt.m_128459_("DamageDeal");
			cursed_energy_control = nbt.m_128459_("cursed_energy_control");
			PlayerDomainName = nbt.m_128461_("PlayerDomainName");
			ChangeTechnique = nbt.m_128471_("ChangeTechnique");
			OkkotsuSelected = nbt.m_128459_("OkkotsuSelected");
		}
	}

	/**
	 * Sent from the server to one player's client with the full set of PlayerVariables.
	 */
	public static class PlayerVariablesSyncMessage {
		private final PlayerVariables data;

		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			this.data = new PlayerVariables();
			this.data.readNBT(buffer.m_130260_());
		}

		/**
		 * Keeps a reference to the live PlayerVariables, not a copy. NBT is produced only when
		 * buffer encodes it, so the values sent are those at encoding time.
		 */
		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			buffer.m_130079_((CompoundTag) message.data.writeNBT());
		}

		/**
		 * On the receiving client, the fields are copied one by one into the local player's
		 * capability, obtained through Minecraft.m_91087_(). Copying into the existing object
		 * keeps the provider's instance in place. Without the capability, the values go into a
		 * throwaway PlayerVariables.
		 */
		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				if (!context.getDirection().getReceptionSide().isServer()) {
					PlayerVariables variables = ((PlayerVariables) Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()));
					variables.CursedTechniqueName2 = message.data.CursedTechniqueName2;
					variables.TechniqueUsing = message.data.TechniqueUsing;
					variables.PlayerBrain = message.data.PlayerBrain;
					variables.Output = message.data.Output;
					variables.CursedTechniqueRika = message.data.CursedTechniqueRika;
					variables.BindingVow = message.data.BindingVow;
					variables.ThirdEyeSave = message.data.ThirdEyeSave;
					variables.CursedTechniqueSwitch = message.data.CursedTechniqueSwitch;
					variables.CurseEnergyOrb = message.data.CurseEnergyOrb;
					variables.HealthBonuss = message.data.HealthBonuss;
					variables.EnergyControl = message.data.EnergyControl;
					variables.HealthBonus = message.data.HealthBonus;
					variables.CurseEnergyFormer = message.data.CurseEnergyFormer;
					variables.CursedTechniqueName = message.data.CursedTechniqueName;
					variables.SecondTechnique = message.data.SecondTechnique;
					variables.SecondAllowed = message.data.SecondAllowed;
					variables.BadluckLimit = message.data.BadluckLimit;
					variables.DomainBonuss = message.data.DomainBonuss;
					variables.BadluckPoint = message.data.BadluckPoint;
					variables.StrengthBonuss = message.data.StrengthBonuss;
					variables.DamageDeal = message.data.DamageDeal;
					variables.cursed_energy_control = message.data.cursed_energy_control;
					variables.PlayerDomainName = message.data.PlayerDomainName;
					variables.ChangeTechnique = message.data.ChangeTechnique;
					variables.OkkotsuSelected = message.data.OkkotsuSelected;
				}
			});
			context.setPacketHandled(true);
		}
	}
}
