// Stand-in for Minecraft's mob, the size of a zombie; its type decides whether fire hurts it.
package net.minecraft;

public class class_1308 extends class_1309 {
   public class_1308(class_3218 world, boolean fireImmune) {
      super(world, 0.6, 1.95);
      this.fireImmune = fireImmune;
   }
}
