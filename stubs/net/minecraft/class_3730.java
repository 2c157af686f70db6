// Stand-in for Minecraft's spawn reasons, holding the one the mod names.
package net.minecraft;

public enum class_3730 {
   field_16469;
}
