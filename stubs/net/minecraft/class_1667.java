// Stand-in for Minecraft's arrow: it carries the stack it was made from, read with getItemStack().
package net.minecraft;

public class class_1667 extends class_1676 {
   private final class_1799 stack;

   /**
    * Ignores shotFrom, which Minecraft keeps as the weapon.
    */
   public class_1667(class_3218 world, double x, double y, double z, class_1799 stack, class_1799 shotFrom) {
      super(world, x, y, z, class_243.field_1353);
      this.stack = stack;
   }

   public class_1799 getItemStack() {
      return this.stack;
   }
}
