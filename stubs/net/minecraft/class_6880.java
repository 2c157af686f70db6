// Stand-in for Minecraft's registry entry: it holds one value, read by comp_349.
package net.minecraft;

public record class_6880<T>(T comp_349) {
}
