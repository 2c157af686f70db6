// Stand-in for Minecraft's potion contents component: the effects a potion or tipped arrow carries.
package net.minecraft;

import java.util.List;

public record class_1844(List<class_1293> effects) {
   /**
    * Gives only the listed effects; Minecraft adds the base potion's effects too.
    */
   public Iterable<class_1293> method_57397() {
      return this.effects;
   }

   @Override
   public String toString() {
      return "with " + this.effects;
   }
}
