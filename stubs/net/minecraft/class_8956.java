// Stand-in for Minecraft's wind charge.
package net.minecraft;

public class class_8956 extends class_1676 {
   public class_8956(class_3218 world, double x, double y, double z, class_243 velocity) {
      super(world, x, y, z, velocity);
   }
}
