// Stand-in for Minecraft's list of items, holding the ones the mod names.
package net.minecraft;

public final class class_1802 {
   public static final class_1792 field_8077 = new class_1792("barrier");
   public static final class_1792 field_8107 = new class_1792("arrow");
   public static final class_1792 field_8436 = new class_1792("splash_potion");
   public static final class_1792 field_8814 = new class_1792("fire_charge");
   public static final class_1792 field_49098 = new class_1792("wind_charge");
   public static final class_1792 field_8786 = new class_1792("cobweb");
}
