// Stand-in for Minecraft's splash potion: it carries the potion set with method_16940, read with
// getItem().
package net.minecraft;

public class class_10691 extends class_1676 {
   /**
    * Starts empty here; Minecraft's thrown item entities start with their default item.
    */
   private class_1799 item = class_1799.field_8037;

   public class_10691(class_3218 world) {
      super(world, 0.0, 0.0, 0.0, class_243.field_1353);
   }

   public void method_16940(class_1799 item) {
      this.item = item;
   }

   public class_1799 getItem() {
      return this.item;
   }
}
