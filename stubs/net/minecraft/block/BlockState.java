// Stand-in for Minecraft 1.15.2, the host: not the game.
package net.minecraft.block;

public class BlockState {
}
