/*
 * Pairs one spawner position and its config with one projectile system and keeps no other state,
 * so saving and loading go through getProjectiles. Each tick first advances what is already
 * scheduled, then offers the system the nearest living player within 32 blocks of the block's
 * centre, or null when there is none.
 */
package com.prirevel.spawner;

import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_3218;

/**
 * One shadow spawner at a block position, which the game ticks once per server tick.
 */
public final class ShadowSpawnerHandler {
   private static final double PLAYER_RANGE = 32.0;
   private final class_2338 pos;
   private final ShadowSpawnerConfig config;
   private final ShadowSpawnerProjectileSystem projectiles = new ShadowSpawnerProjectileSystem();

   public ShadowSpawnerHandler(class_2338 pos, ShadowSpawnerConfig config) {
      this.pos = pos;
      this.config = config;
   }

   /**
    * The command tag that marks the mobs of the spawner at pos; each position has its own.
    */
   public static String tagFor(class_2338 pos) {
      // A spawner at (4, 0, 4) gives shadow_spawner_4_0_4.
      return "shadow_spawner_" + pos.method_10263() + "_" + pos.method_10264() + "_" + pos.method_10260();
   }

   /**
    * Through this the spawner's owner configures, resets, clears, saves and loads the throws.
    */
   public ShadowSpawnerProjectileSystem getProjectiles() {
      return this.projectiles;
   }

   public void tick(class_3218 world) {
      // Because advancing comes before scheduling, a throw scheduled on this tick is not counted
      // down until the next one, so the default 40-tick delay launches on the 41st tick, as the
      // tests count.
      this.projectiles.tick(world, this.pos, this.config, 1);
      this.projectiles.trySchedule(world, this.pos, this.config, this.findNearestPlayer(world));
   }

   private class_1657 findNearestPlayer(class_3218 world) {
      double cx = this.pos.method_10263() + 0.5;
      double cy = this.pos.method_10264() + 0.5;
      double cz = this.pos.method_10260() + 0.5;
      class_238 box = new class_238(cx, cy, cz, cx, cy, cz).method_1014(PLAYER_RANGE);
      class_1657 nearest = null;
      // The box's corners reach further than the range, so the distance is checked too.
      double bestSq = PLAYER_RANGE * PLAYER_RANGE;

      for (class_1297 e : world.method_8333(null, box, entity -> entity instanceof class_1657)) {
         double d = e.method_5649(cx, cy, cz);
         // A player at (24.5, 0, 24.5), with the spawner at the origin, is inside the box but
         // about 33.9 blocks away, so it is skipped; because of <=, a later player at the best
         // distance replaces the earlier one.
         if (e.method_5805() && d <= bestSq) {
            bestSq = d;
            nearest = (class_1657)e;
         }
      }

      return nearest;
   }
}
