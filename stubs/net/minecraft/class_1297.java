// Stand-in for Minecraft's entity: a box of the given size at a position, with a velocity, command
// tags, an id that the world gives it and a UUID that it keeps when saved and loaded, with only the
// members the mod calls.
package net.minecraft;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public class class_1297 {
   protected final class_3218 world;
   protected boolean fireImmune;
   private final double width;
   private final double height;
   private final Set<String> commandTags = new HashSet<>();
   private final UUID uuid = UUID.randomUUID();
   private int id;
   private boolean removed;
   private double x;
   private double y;
   private double z;
   private class_243 velocity = class_243.field_1353;

   public class_1297(class_3218 world, double width, double height) {
      this.world = world;
      this.width = width;
      this.height = height;
   }

   void setId(int id) {
      this.id = id;
   }

   public int method_5628() {
      return this.id;
   }

   public UUID method_5667() {
      return this.uuid;
   }

   public double method_23317() {
      return this.x;
   }

   public double method_23318() {
      return this.y;
   }

   public double method_23321() {
      return this.z;
   }

   // The stand-in does not turn entities, so the angles are not kept.
   public void method_5808(double x, double y, double z, float yaw, float pitch) {
      this.x = x;
      this.y = y;
      this.z = z;
   }

   public class_243 method_18798() {
      return this.velocity;
   }

   public void method_18799(class_243 velocity) {
      this.velocity = velocity;
   }

   public double method_5751() {
      return this.height * 0.85;
   }

   public class_238 method_5829() {
      double half = this.width / 2.0;
      return new class_238(this.x - half, this.y, this.z - half, this.x + half, this.y + this.height, this.z + half);
   }

   public Set<String> method_5752() {
      return this.commandTags;
   }

   public boolean method_5753() {
      return this.fireImmune;
   }

   public boolean method_5805() {
      return !this.removed;
   }

   /**
    * Only sets the flag, unlike Minecraft, where discarding also takes the entity out of its
    * world; here the world keeps it and only skips it in lookups.
    */
   public void method_31472() {
      this.removed = true;
   }

   public double method_5649(double x, double y, double z) {
      double dx = this.x - x;
      double dy = this.y - y;
      double dz = this.z - z;
      return dx * dx + dy * dy + dz * dz;
   }

   public double method_5858(class_1297 other) {
      return this.method_5649(other.x, other.y, other.z);
   }

   public class_2338 method_24515() {
      return class_2338.method_49637(this.x, this.y, this.z);
   }
}
