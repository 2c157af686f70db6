// Stand-in for Minecraft's projectile base.
package net.minecraft;

public class class_1676 extends class_1297 {
   public class_1676(class_3218 world, double x, double y, double z, class_243 velocity) {
      super(world, 0.25, 0.25);
      this.method_5808(x, y, z, 0.0F, 0.0F);
      this.method_18799(velocity);
   }

   // Aims along (x, y, z) at that speed; each axis strays by up to 0.005 of the spread.
   public void method_7485(double x, double y, double z, float speed, float spread) {
      // Unlike Minecraft, the projectile is not turned to face its new velocity.
      class_5819 random = this.world.method_8409();
      class_243 dir = new class_243(x, y, z).method_1029()
         .method_1031((random.method_43058() - 0.5) * 0.01 * spread, (random.method_43058() - 0.5) * 0.01 * spread, (random.method_43058() - 0.5) * 0.01 * spread);
      this.method_18799(dir.method_1021(speed));
   }
}
