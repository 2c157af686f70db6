// Stand-in for Minecraft's block state: only whether it is air.
package net.minecraft;

public class class_2680 {
   private final boolean air;

   class_2680(boolean air) {
      this.air = air;
   }

   public boolean method_26215() {
      return this.air;
   }
}
