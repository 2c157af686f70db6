// Stand-in for Minecraft's block position (BlockPos), with only the members the mod calls.
package net.minecraft;

/**
 * Unlike Minecraft, equals and hashCode are not overridden, so equal coordinates are still
 * different keys; the world keys blocks by method_10063.
 */
public class class_2338 {
   private final int x;
   private final int y;
   private final int z;

   public class_2338(int x, int y, int z) {
      this.x = x;
      this.y = y;
      this.z = z;
   }

   public static class_2338 method_49637(double x, double y, double z) {
      return new class_2338((int)Math.floor(x), (int)Math.floor(y), (int)Math.floor(z));
   }

   public static class_2338 method_49638(class_243 pos) {
      return method_49637(pos.field_1352, pos.field_1351, pos.field_1350);
   }

   // 26 bits of x, 26 of z and 12 of y, each read back with its sign.
   public long method_10063() {
      return ((long)this.x & 0x3FFFFFFL) << 38 | ((long)this.z & 0x3FFFFFFL) << 12 | (long)this.y & 0xFFFL;
   }

   public static class_2338 method_10092(long packed) {
      return new class_2338((int)(packed >> 38), (int)(packed << 52 >> 52), (int)(packed << 26 >> 38));
   }

   public int method_10263() {
      return this.x;
   }

   public int method_10264() {
      return this.y;
   }

   public int method_10260() {
      return this.z;
   }

   public class_2338 method_10069(int dx, int dy, int dz) {
      return new class_2338(this.x + dx, this.y + dy, this.z + dz);
   }

   public class_2338 method_10084() {
      return this.method_10069(0, 1, 0);
   }

   public class_2338 method_10074() {
      return this.method_10069(0, -1, 0);
   }

   @Override
   public String toString() {
      return "[" + this.x + ", " + this.y + ", " + this.z + "]";
   }
}
