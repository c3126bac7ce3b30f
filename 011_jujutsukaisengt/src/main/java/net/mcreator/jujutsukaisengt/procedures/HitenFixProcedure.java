/*
 * Rewrites the client tooltip of the jujutsucraft:hiten item and, while the tooltip is being
 * built, stores a main-hand modifier for the MRPIERCE attribute in the stack's own NBT. The event
 * handler forwards to the shared execute. That method first forces the first three tooltip lines
 * to fixed texts and then writes the modifier. The amount is 0 while the item is on the player's
 * cooldown and the holder's Strength amplifier otherwise. Because this runs on every tooltip
 * build, the stored amount follows the holder's current state.
 */
package net.mcreator.jujutsukaisengt.procedures;

import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.annotation.Nullable;

import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModAttributes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class HitenFixProcedure {
	/**
	 * Registered for the client only, since tooltips are built there. When the event carries no
	 * player, execute returns at its null check.
	 */
	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)

	public static void onItemTooltip(ItemTooltipEvent event) {
		execute(event, event.getEntity(), event.getItemStack(), event.getToolTip());
	}

	/**
	 * Entry point for callers outside the event bus; it takes the same path as the handler, with
	 * no event.
	 */
	public static void execute(Entity entity, ItemStack itemstack, List<Component> tooltiptip) {
		execute(null, entity, itemstack, tooltiptip);
	}

	private static void execute(@Nullable Event event, Entity entity, ItemStack itemstack, List<Component> tooltiptip) {
		if (entity == null || tooltiptip == null)
			return;
		double Grow = 0;
		double TrackZ = 0;
		double TrackY = 0;
		double TrackX = 0;
		double TargetCount = 0;
		AttributeModifier Shred = null;
		// Matches by registry id string, so only jujutsucraft:hiten is touched; every other stack
		// leaves both the tooltip and the NBT unchanged.
		if ((ForgeRegistries.ITEMS.getKey(itemstack.getItem()).toString()).equals("jujutsucraft:hiten")) {
			// Each of the first three lines is replaced only when its plain text differs. Doing
			// remove and then add at the same index keeps every later line at its position.
			if (!tooltiptip.get(0).getString().equals("Soaring Heaven")) {
				tooltiptip.remove(0);
				tooltiptip.add(0, Component.literal("§dSoaring Heaven"));
			}
			if (!tooltiptip.get(1).getString().equals("Special Grade Cursed Tool")) {
				tooltiptip.remove(1);
				tooltiptip.add(1, Component.literal("Special Grade Cursed Tool"));
			}
			if (!tooltiptip.get(2).getString().equals("[Ability] Accelerate cursed abilities speed so fast that ignore armors")) {
					tooltiptip.remove(2);
					tooltiptip.add(2, Component.literal("[Ability] Accelerate cursed abilities speed so fast that ignore armors"));
				}
			// The else branch runs both when the player is off cooldown and when the entity is not
			// a player.
			if (entity instanceof Player _player && _player.getCooldowns().isOnCooldown(itemstack.getItem())) {
				// Continues only if the holder's main-hand slot is not the shared EMPTY instance.
				// This checks the holder's hand, not whether this stack is the one being held.
				if (((entity instanceof LivingEntity _entGetArmor) ? _entGetArmor.getItemBySlot(EquipmentSlot.MAINHAND) : ItemStack.EMPTY) != ItemStack.EMPTY) {
					// Seeds the list from the item's current main-hand modifiers before the first
					// write. Once an AttributeModifiers tag exists it replaces the item's default
					// modifiers, which would otherwise be lost.
					if (itemstack.getOrCreateTag().contains("AttributeModifiers", Tag.TAG_LIST) == false) {
						itemstack.getOrCreateTag().put("AttributeModifiers", defaultModifiers(itemstack));
					}
					// getList returns the list stored inside the tag, so the remove and add below
					// edit the stack's NBT directly.
					ListTag attributeModifiersList = itemstack.getOrCreateTag().getList("AttributeModifiers", Tag.TAG_COMPOUND);
					CompoundTag attributeModifiersListTag = new AttributeModifier(UUID.fromString("d9b90290-912b-4925-b72d-379467eb3551"), "MR Pierce", 0, AttributeModifier.Operation.ADDITION).save();
					// Each stored entry is rebuilt with AttributeModifier.load and compared with a
					// freshly built MR Pierce modifier. Only the first match is removed before the
					// new entry is appended.
					int attributeModifiersEntryNumber = -1;
					for (int i = 0; i < attributeModifiersList.size(); i++) {
						if (attributeModifiersList.get(i) instanceof CompoundTag && AttributeModifier.load((CompoundTag) attributeModifiersList.get(i)).equals(new AttributeModifier(UUID.fromString("d9b90290-912b-4925-b72d-379467eb3551"), "MR Pierce", 0, AttributeModifier.Operation.ADDITION))) {
							attributeModifiersEntryNumber = i;
							break;
						}
					}
					if (attributeModifiersEntryNumber != -1) {
						attributeModifiersList.remove(attributeModifiersEntryNumber);
					}
					// A saved modifier lacks the attribute and slot keys that item NBT entries
					// need, so both are added here, with the slot written as mainhand.
					attributeModifiersListTag.putString("AttributeName", JujutsuKaisenGt2ModAttributes.MRPIERCE.getId().toString());
					attributeModifiersListTag.putString("Slot", EquipmentSlot.MAINHAND.getName());
					attributeModifiersList.add(attributeModifiersListTag);
					return;
				}
			} else if (((entity instanceof LivingEntity _entGetArmor) ? _entGetArmor.getItemBySlot(EquipmentSlot.MAINHAND) : ItemStack.EMPTY) != ItemStack.EMPTY) {
				if (itemstack.getOrCreateTag().contains("AttributeModifiers", Tag.TAG_LIST) == false) {
					itemstack.getOrCreateTag().put("AttributeModifiers", defaultModifiers(itemstack));
				}
				ListTag attributeModifiersList = itemstack.getOrCreateTag().getList("AttributeModifiers", Tag.TAG_COMPOUND);
				// The amount is the Strength amplifier. Strength II has amplifier 1 and gives +1
				// MR Pierce; without Strength the amount is 0, as in the cooldown branch.
				CompoundTag attributeModifiersListTag = new AttributeModifier(UUID.fromString("d9b90290-912b-4925-b72d-379467eb3551"), "MR Pierce",
						(entity instanceof LivingEntity _livEnt7 && _livEnt7.hasEffect(MobEffects.DAMAGE_BOOST) ? _livEnt7.getEffect(MobEffects.DAMAGE_BOOST).getAmplifier() : 0), AttributeModifier.Operation.ADDITION).save();
				int attributeModifiersEntryNumber = -1;
				for (int i = 0; i < attributeModifiersList.size(); i++) {
					if (attributeModifiersList.get(i) instanceof CompoundTag && AttributeModifier.load((CompoundTag) attributeModifiersList.get(i)).equals(new AttributeModifier(UUID.fromString("d9b90290-912b-4925-b72d-379467eb3551"), "MR Pierce",
							(entity instanceof LivingEntity _livEnt10 && _livEnt10.hasEffect(MobEffects.DAMAGE_BOOST) ? _livEnt10.getEffect(MobEffects.DAMAGE_BOOST).getAmplifier() : 0), AttributeModifier.Operation.ADDITION))) {
						attributeModifiersEntryNumber = i;
						break;
					}
				}
				if (attributeModifiersEntryNumber != -1) {
					attributeModifiersList.remove(attributeModifiersEntryNumber);
				}
				attributeModifiersListTag.putString("AttributeName", JujutsuKaisenGt2ModAttributes.MRPIERCE.getId().toString());
				attributeModifiersListTag.putString("Slot", EquipmentSlot.MAINHAND.getName());
				attributeModifiersList.add(attributeModifiersListTag);
				return;
			}
		}
	}

	/**
	 * Serializes the stack's main-hand modifiers in the same entry format used above: each
	 * modifier's saved fields plus the attribute registry id and the mainhand slot. A stack with
	 * no such modifiers yields an empty list.
	 */
	private static ListTag defaultModifiers(ItemStack itemstack) {
		ListTag list = new ListTag();
		for (Map.Entry<Attribute, AttributeModifier> e : itemstack.getAttributeModifiers(EquipmentSlot.MAINHAND).entries()) {
			CompoundTag tag = e.getValue().save();
			tag.putString("AttributeName", ForgeRegistries.ATTRIBUTES.getKey(e.getKey()).toString());
			tag.putString("Slot", EquipmentSlot.MAINHAND.getName());
			list.add(tag);
		}
		return list;
	}
}
