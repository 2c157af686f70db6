// Stand-in for the codec type of Mojang's serialization library, which the game ships and no
// package registry here serves: it turns a value into what saved data holds and back.
package com.mojang.serialization;

import java.util.function.Function;

public interface Codec<A> {
   /**
    * Mojang's codecs encode through DynamicOps into a DataResult; here encoding returns a plain
    * value.
    */
   Object encode(A value);

   A decode(Object saved);

   static <A> Codec<A> of(Function<A, Object> encoder, Function<Object, A> decoder) {
      return new Codec<A>() {
         @Override
         public Object encode(A value) {
            return encoder.apply(value);
         }

         @Override
         public A decode(Object saved) {
            return decoder.apply(saved);
         }
      };
   }
}
