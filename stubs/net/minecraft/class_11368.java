// Stand-in for Minecraft's read view of saved data, over what a class_11372 wrote: a key that is
// missing, or holds another kind of value, gives the fallback.
package net.minecraft;

import com.mojang.serialization.Codec;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

public class class_11368 {
   private final Map<String, Object> data;

   public class_11368(class_11372 written) {
      this.data = new HashMap<>(written.data);
   }

   public int method_71424(String key, int fallback) {
      return this.data.get(key) instanceof Integer value ? value : fallback;
   }

   public long method_71425(String key, long fallback) {
      return this.data.get(key) instanceof Long value ? value : fallback;
   }

   public boolean method_71433(String key, boolean fallback) {
      return this.data.get(key) instanceof Boolean value ? value : fallback;
   }

   /**
    * Decoder exceptions propagate here; Minecraft's NBT read view reports a failed decode and
    * gives an empty Optional.
    */
   public <T> Optional<T> method_71426(String key, Codec<T> codec) {
      return Optional.ofNullable(this.data.get(key)).map(codec::decode);
   }
}
