// Stand-in for Minecraft's small fireball, as a fire charge throws it.
package net.minecraft;

public class class_1677 extends class_1676 {
   public class_1677(class_3218 world, double x, double y, double z, class_243 velocity) {
      super(world, x, y, z, velocity);
   }
}
