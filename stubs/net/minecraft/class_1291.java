// Stand-in for Minecraft's status effect type: its name and whether it is beneficial.
package net.minecraft;

public class class_1291 {
   private final String name;
   private final boolean beneficial;

   public class_1291(String name, boolean beneficial) {
      this.name = name;
      this.beneficial = beneficial;
   }

   public boolean method_5573() {
      return this.beneficial;
   }

   @Override
   public String toString() {
      return this.name;
   }
}
