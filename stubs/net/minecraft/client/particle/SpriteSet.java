// Stand-in for Minecraft's SpriteSet: the sprites a particle type's texture list names (none are loaded).
package net.minecraft.client.particle;

public interface SpriteSet {
}
