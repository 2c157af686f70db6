// Stand-in for Minecraft's list of blocks: air and stone, which the stand-in world is made of,
// and the cobweb the mod places.
package net.minecraft;

public final class class_2246 {
   public static final class_2248 field_10124 = new class_2248(true);
   public static final class_2248 field_10340 = new class_2248(false);
   public static final class_2248 field_10343 = new class_2248(false);
}
