// Stand-in for Minecraft's item display contexts, holding the one the mod names.
package net.minecraft;

public enum class_811 {
   field_4319;
}
