// Stand-in for Forge's FMLConstructModEvent lifecycle event.
package net.minecraftforge.fml.event.lifecycle;

public class FMLConstructModEvent extends ParallelDispatchEvent {
}
