// Stand-in for Minecraft 1.15.2, the host: not the game.
package net.minecraft.util.math;

public abstract class RayTraceResult {
}
