// Stand-in for Minecraft's Slot: one slot of a container shown in a menu (the menus here have none).
package net.minecraft.world.inventory;

public class Slot {
}
