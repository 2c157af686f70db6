// Stand-in for Minecraft's UUID helpers: the codec that saves a UUID as four ints. Saved data of
// another kind decodes to nothing.
package net.minecraft;

import com.mojang.serialization.Codec;
import java.util.UUID;

public final class class_4844 {
   public static final Codec<UUID> field_25122 = Codec.of(
      uuid -> new int[] {
         (int)(uuid.getMostSignificantBits() >> 32), (int)uuid.getMostSignificantBits(),
         (int)(uuid.getLeastSignificantBits() >> 32), (int)uuid.getLeastSignificantBits()
      },
      saved -> saved instanceof int[] ints && ints.length == 4
         ? new UUID((long)ints[0] << 32 | ints[1] & 0xFFFFFFFFL, (long)ints[2] << 32 | ints[3] & 0xFFFFFFFFL)
         : null
   );

   private class_4844() {
   }
}
