// Stand-in for Minecraft's write view of saved data: a map from key to saved value, which a
// class_11368 made from it reads back.
package net.minecraft;

import com.mojang.serialization.Codec;
import java.util.HashMap;
import java.util.Map;

public class class_11372 {
   final Map<String, Object> data = new HashMap<>();

   public void method_71465(String key, int value) {
      this.data.put(key, value);
   }

   public void method_71466(String key, long value) {
      this.data.put(key, value);
   }

   /**
    * Stored as a Boolean here; Minecraft's NBT write view stores a byte.
    */
   public void method_71472(String key, boolean value) {
      this.data.put(key, value);
   }

   public <T> void method_71468(String key, Codec<T> codec, T value) {
      this.data.put(key, codec.encode(value));
   }
}
