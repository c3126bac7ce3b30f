// Stand-in for Minecraft's DamageType: a kind of damage with its message id.
package net.minecraft.world.damagesource;

/**
 * Armour bypass is a field here, while the game takes it from a damage type tag.
 */
public record DamageType(String f_268677_, boolean bypassesArmor) {
}
