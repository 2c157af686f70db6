// Stand-in for Minecraft's status effect instance: the effect it applies, read by method_5579.
package net.minecraft;

public record class_1293(class_6880<class_1291> method_5579) {
   @Override
   public String toString() {
      return this.method_5579.comp_349().toString();
   }
}
