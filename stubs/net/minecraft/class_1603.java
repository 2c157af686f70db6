// Stand-in for Minecraft's mark of a mob that attacks from range.
package net.minecraft;

public interface class_1603 {
}
