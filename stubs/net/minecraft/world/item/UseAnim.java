// Stand-in for Minecraft's UseAnim: the animation an item plays while in use (the values the code names).
package net.minecraft.world.item;

public enum UseAnim {
	NONE, SPEAR
}
