/*
 * Parses every spawner setting once, in the constructor, from a Properties object into final
 * fields, so a config never changes after it is built and several handlers can share one. Each key
 * is looked up with its default turned into a string and then parsed like a value that was set, so
 * a bad value fails when the config is built, not later. Only the number of throws per event is
 * left to roll on each call.
 */
package com.prirevel.spawner;

import java.util.Properties;

import net.minecraft.class_5819;

/**
 * The settings a server owner sets in a properties file, each under a key of its own name. A
 * missing key keeps its default.
 */
public final class ShadowSpawnerConfig {
   private final boolean projectilesEnabled;
   private final boolean arrowsEnabled;
   private final boolean potionsEnabled;
   private final boolean fireChargesEnabled;
   private final boolean windChargesEnabled;
   private final boolean cobwebsEnabled;
   private final int projectilesPerEventMin;
   private final int projectilesPerEventMax;
   private final int projectileThrowDelayTicks;
   private final int betweenProjectilesInEventTicks;
   private final int betweenProjectileEventsTicks;
   private final int cobwebRadius;
   private final ShadowSpawnerConfig.ProjectileSpawnOrigin projectileSpawnOrigin;

   public ShadowSpawnerConfig(Properties properties) {
      // Boolean.parseBoolean reads only "true", in any letter case, as true, so a value such as
      // yes or 1 turns the feature off.
      this.projectilesEnabled = flag(properties, "projectilesEnabled", true);
      this.arrowsEnabled = flag(properties, "arrowsEnabled", true);
      this.potionsEnabled = flag(properties, "potionsEnabled", true);
      // Off by default: a configured fire charge or cobweb utility still turns those on.
      this.fireChargesEnabled = flag(properties, "fireChargesEnabled", false);
      this.windChargesEnabled = flag(properties, "windChargesEnabled", false);
      this.cobwebsEnabled = flag(properties, "cobwebsEnabled", false);
      // Integer.parseInt accepts whole numbers only; a value such as 2.5 makes the constructor
      // throw NumberFormatException.
      this.projectilesPerEventMin = number(properties, "projectilesPerEventMin", 1);
      this.projectilesPerEventMax = number(properties, "projectilesPerEventMax", 3);
      // All tick counts are server ticks; at 20 a second, the default 40-tick warning lasts two
      // seconds and events come ten seconds apart.
      this.projectileThrowDelayTicks = number(properties, "projectileThrowDelayTicks", 40);
      this.betweenProjectilesInEventTicks = number(properties, "betweenProjectilesInEventTicks", 10);
      this.betweenProjectileEventsTicks = number(properties, "betweenProjectileEventsTicks", 200);
      this.cobwebRadius = number(properties, "cobwebRadius", 2);
      // Enum.valueOf matches names exactly, so spawner in lower case makes the constructor throw
      // IllegalArgumentException.
      this.projectileSpawnOrigin = ShadowSpawnerConfig.ProjectileSpawnOrigin.valueOf(properties.getProperty("projectileSpawnOrigin", "SPAWNER"));
   }

   private static boolean flag(Properties properties, String key, boolean fallback) {
      return Boolean.parseBoolean(properties.getProperty(key, String.valueOf(fallback)));
   }

   private static int number(Properties properties, String key, int fallback) {
      return Integer.parseInt(properties.getProperty(key, String.valueOf(fallback)));
   }

   public boolean isProjectilesEnabled() {
      return this.projectilesEnabled;
   }

   public boolean isArrowsEnabled() {
      return this.arrowsEnabled;
   }

   public boolean isPotionsEnabled() {
      return this.potionsEnabled;
   }

   public boolean isFireChargesEnabled() {
      return this.fireChargesEnabled;
   }

   public boolean isWindChargesEnabled() {
      return this.windChargesEnabled;
   }

   public boolean isCobwebsEnabled() {
      return this.cobwebsEnabled;
   }

   public int getProjectileThrowDelayTicks() {
      return this.projectileThrowDelayTicks;
   }

   public int getBetweenProjectilesInEventTicks() {
      return this.betweenProjectilesInEventTicks;
   }

   public int getBetweenProjectileEventsTicks() {
      return this.betweenProjectileEventsTicks;
   }

   public int getCobwebRadius() {
      return this.cobwebRadius;
   }

   /**
    * Both the minimum and the maximum can come up.
    */
   public int rollProjectilesPerEvent(class_5819 random) {
      // With the defaults 1 and 3, each event throws 1, 2 or 3; the tests set both to 2 to fix the
      // count.
      return random.method_39332(this.projectilesPerEventMin, this.projectilesPerEventMax);
   }

   public ShadowSpawnerConfig.ProjectileSpawnOrigin getProjectileSpawnOrigin() {
      return this.projectileSpawnOrigin;
   }

   /**
    * Where warnings appear and throws start: around the spawner, the target player, or a mob of the
    * spawner.
    */
   public static enum ProjectileSpawnOrigin {
      SPAWNER,
      PLAYER,
      MOBS;
   }
}
