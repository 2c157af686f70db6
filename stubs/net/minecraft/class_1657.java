// Stand-in for Minecraft's player.
package net.minecraft;

public class class_1657 extends class_1309 {
   public class_1657(class_3218 world) {
      super(world, 0.6, 1.8);
   }

   @Override
   public double method_5751() {
      return 1.62;
   }
}
