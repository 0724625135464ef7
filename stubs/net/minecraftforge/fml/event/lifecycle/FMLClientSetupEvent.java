// Stand-in for Forge 31, the host: not the game.
package net.minecraftforge.fml.event.lifecycle;

public class FMLClientSetupEvent {
}
