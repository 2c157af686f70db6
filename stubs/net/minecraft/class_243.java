// Stand-in for Minecraft's three-number vector (Vec3d), with only the members the mod calls.
package net.minecraft;

public class class_243 {
   public static final class_243 field_1353 = new class_243(0.0, 0.0, 0.0);
   public final double field_1352;
   public final double field_1351;
   public final double field_1350;

   public class_243(double x, double y, double z) {
      this.field_1352 = x;
      this.field_1351 = y;
      this.field_1350 = z;
   }

   public class_243 method_1020(class_243 other) {
      return new class_243(this.field_1352 - other.field_1352, this.field_1351 - other.field_1351, this.field_1350 - other.field_1350);
   }

   public class_243 method_1019(class_243 other) {
      return this.method_1031(other.field_1352, other.field_1351, other.field_1350);
   }

   public class_243 method_1031(double x, double y, double z) {
      return new class_243(this.field_1352 + x, this.field_1351 + y, this.field_1350 + z);
   }

   public class_243 method_1021(double factor) {
      return new class_243(this.field_1352 * factor, this.field_1351 * factor, this.field_1350 * factor);
   }

   public double method_1027() {
      return this.field_1352 * this.field_1352 + this.field_1351 * this.field_1351 + this.field_1350 * this.field_1350;
   }

   public double method_1022(class_243 other) {
      return Math.sqrt(this.method_1020(other).method_1027());
   }

   // A zero vector has no direction, so it stays zero.
   public class_243 method_1029() {
      // Minecraft also gives zero for lengths below a small threshold; here only an exact zero
      // does.
      double length = Math.sqrt(this.method_1027());
      return length == 0.0 ? field_1353 : this.method_1021(1.0 / length);
   }

   @Override
   public String toString() {
      return String.format("(%.2f, %.2f, %.2f)", this.field_1352, this.field_1351, this.field_1350);
   }
}
