// Stand-in for Minecraft's living entity: it keeps status effects, which the host gives with
// addStatusEffect().
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1309 extends class_1297 {
   private final Map<class_6880<class_1291>, class_1293> effects = new HashMap<>();

   public class_1309(class_3218 world, double width, double height) {
      super(world, width, height);
   }

   public boolean method_6059(class_6880<class_1291> effect) {
      return this.effects.containsKey(effect);
   }

   /**
    * Stores it outright; Minecraft may refuse or merge it.
    */
   public void addStatusEffect(class_1293 effect) {
      this.effects.put(effect.method_5579(), effect);
   }
}
