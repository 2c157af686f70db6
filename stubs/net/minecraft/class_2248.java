// Stand-in for Minecraft's block type: it has one state, its default.
package net.minecraft;

public class class_2248 {
   private final class_2680 defaultState;

   public class_2248(boolean air) {
      this.defaultState = new class_2680(air);
   }

   public class_2680 method_9564() {
      return this.defaultState;
   }
}
