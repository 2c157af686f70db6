// Stand-in for Minecraft's random source, seeded, with only the members the mod calls.
package net.minecraft;

import java.util.Random;

public class class_5819 {
   private final Random random;

   public class_5819(long seed) {
      this.random = new Random(seed);
   }

   public double method_43058() {
      return this.random.nextDouble();
   }

   public int method_43048(int bound) {
      return this.random.nextInt(bound);
   }

   // Both ends are included.
   public int method_39332(int min, int max) {
      return min + this.random.nextInt(max - min + 1);
   }
}
