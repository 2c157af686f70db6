// Stand-in for Minecraft's entity type, holding the two the mod spawns: each makes its entity at
// the middle of a block's floor and adds it to the world.
package net.minecraft;

import java.util.function.Function;

public class class_1299<T extends class_1297> {
   public static final class_1299<class_8113.class_8122> field_42456 = new class_1299<>(class_8113.class_8122::new);
   public static final class_1299<class_10691> field_56254 = new class_1299<>(class_10691::new);
   private final Function<class_3218, T> factory;

   private class_1299(Function<class_3218, T> factory) {
      this.factory = factory;
   }

   /**
    * Never returns null, unlike Minecraft, whose spawn gives null when the entity cannot be made.
    */
   public T method_47821(class_3218 world, class_2338 pos, class_3730 reason) {
      T entity = this.factory.apply(world);
      entity.method_5808(pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5, 0.0F, 0.0F);
      world.method_8649(entity);
      return entity;
   }
}
