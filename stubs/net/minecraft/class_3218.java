// Stand-in for Minecraft's server world: its entities, given ids from 1 up and found by UUID, and
// its blocks, air above a flat stone ground below y = 0, with the world's own seeded random.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

public class class_3218 {
   private final Map<UUID, class_1297> entities = new LinkedHashMap<>();
   private final Map<Long, class_2680> blocks = new HashMap<>();
   private final class_5819 random;

   public class_3218(long seed) {
      this.random = new class_5819(seed);
   }

   public class_5819 method_8409() {
      return this.random;
   }

   public boolean method_8649(class_1297 entity) {
      // Minecraft refuses an entity whose UUID is already present; this always adds it, replacing
      // the earlier one.
      entity.setId(this.entities.size() + 1);
      this.entities.put(entity.method_5667(), entity);
      return true;
   }

   // Removed entities are not found.
   public class_1297 method_14190(UUID uuid) {
      class_1297 entity = this.entities.get(uuid);
      return entity != null && entity.method_5805() ? entity : null;
   }

   public List<class_1297> method_8333(class_1297 except, class_238 box, Predicate<? super class_1297> predicate) {
      List<class_1297> found = new ArrayList<>();
      for (class_1297 entity : this.entities.values()) {
         if (entity != except && entity.method_5805() && entity.method_5829().method_994(box) && predicate.test(entity)) {
            found.add(entity);
         }
      }

      return found;
   }

   public class_2680 method_8320(class_2338 pos) {
      class_2680 state = this.blocks.get(pos.method_10063());
      if (state != null) {
         return state;
      }

      return (pos.method_10264() < 0 ? class_2246.field_10340 : class_2246.field_10124).method_9564();
   }

   public boolean method_8501(class_2338 pos, class_2680 state) {
      // Always true; Minecraft returns false when nothing changes.
      this.blocks.put(pos.method_10063(), state);
      return true;
   }
}
