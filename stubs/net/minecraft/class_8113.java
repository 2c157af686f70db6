// Stand-in for Minecraft's display entity and its item display. No renderer runs here, so the look
// it is given is not kept, except the item, which the host reads with getItemStack().
package net.minecraft;

public class class_8113 extends class_1297 {
   public class_8113(class_3218 world) {
      super(world, 0.0, 0.0);
   }

   public void method_48847(class_8113.class_8114 billboard) {
   }

   public void method_48858(int glowColor) {
   }

   public void method_48861(float viewRange) {
   }

   public void method_48862(float shadowRadius) {
   }

   public void method_48872(float shadowStrength) {
   }

   public void method_48849(class_4590 transformation) {
   }

   public void method_52524(int ticks) {
   }

   public void method_52525(int ticks) {
   }

   public static class class_8122 extends class_8113 {
      private class_1799 stack = class_1799.field_8037;

      public class_8122(class_3218 world) {
         super(world);
      }

      public void method_48897(class_1799 stack) {
         this.stack = stack;
      }

      public void method_48896(class_811 context) {
      }

      public class_1799 getItemStack() {
         return this.stack;
      }
   }

   public static enum class_8114 {
      field_42406;
   }
}
