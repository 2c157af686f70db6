// Stand-in for Minecraft's item stack: an item, a count and its components, with only the members
// the mod calls, plus set(), through which the host gives a stack a component.
package net.minecraft;

import com.mojang.serialization.Codec;
import java.util.HashMap;
import java.util.Map;

public class class_1799 {
   public static final class_1799 field_8037 = new class_1799(null, 0, new HashMap<>());
   // Saved data must not change when the stack does, so it holds a copy, and hands out copies.
   public static final Codec<class_1799> field_24671 = Codec.of(class_1799::copy, class_1799::copy);
   private final class_1792 item;
   private final int count;
   private final Map<class_9331<?>, Object> components;

   public class_1799(class_1792 item) {
      // Starts with no components, where Minecraft starts from the item's defaults.
      this(item, 1, new HashMap<>());
   }

   private class_1799(class_1792 item, int count, Map<class_9331<?>, Object> components) {
      this.item = item;
      this.count = count;
      this.components = components;
   }

   private static class_1799 copy(Object saved) {
      class_1799 stack = (class_1799)saved;
      return stack.method_46651(stack.count);
   }

   public boolean method_7960() {
      return this.item == null || this.count <= 0;
   }

   public class_1799 method_46651(int count) {
      return this.method_56701(this.item, count);
   }

   public class_1799 method_56701(class_1792 item, int count) {
      return this.method_7960() ? field_8037 : new class_1799(item, count, new HashMap<>(this.components));
   }

   // Same item and components; the counts may differ.
   public static boolean method_31577(class_1799 a, class_1799 b) {
      return a.item == b.item && a.components.equals(b.components);
   }

   public boolean method_31574(class_1792 item) {
      return this.item == item;
   }

   @SuppressWarnings("unchecked")
   public <T> T method_58694(class_9331<T> type) {
      return (T)this.components.get(type);
   }

   public <T> void set(class_9331<T> type, T value) {
      // Minecraft's set returns the value it replaces; this one returns nothing.
      this.components.put(type, value);
   }

   @Override
   public String toString() {
      // Minecraft prints only the count and item; here the components follow.
      String text = this.count + " " + this.item;
      for (Object component : this.components.values()) {
         text += " " + component;
      }

      return text;
   }
}
