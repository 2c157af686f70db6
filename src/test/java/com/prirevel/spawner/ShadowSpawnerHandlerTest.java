/*
 * Checks ShadowSpawnerHandler only by what it leaves behind: warning entities, launched
 * projectiles, placed blocks and saved data, with the spawner always at the origin. Each test gets
 * a fresh world, since JUnit builds a new instance per test method; it spawns players and mobs at
 * y 0, ticks handlers and looks entities up in a box 100 blocks each way. launch assumes the
 * default 40-tick delay and removes what it finds, so one test can launch from several handlers in
 * turn. miss judges aim in the horizontal plane only.
 */
package com.prirevel.spawner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import net.minecraft.class_10691;
import net.minecraft.class_11368;
import net.minecraft.class_11372;
import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1308;
import net.minecraft.class_1657;
import net.minecraft.class_1667;
import net.minecraft.class_1676;
import net.minecraft.class_1677;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1844;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_3218;
import net.minecraft.class_6880;
import net.minecraft.class_8113;
import net.minecraft.class_8956;
import net.minecraft.class_9334;
import org.junit.jupiter.api.Test;

class ShadowSpawnerHandlerTest {
   private static final class_2338 SPAWNER = new class_2338(0, 0, 0);
   private static final class_238 EVERYWHERE = new class_238(-100.0, -100.0, -100.0, 100.0, 100.0, 100.0);
   private static final class_6880<class_1291> POISON = new class_6880<>(new class_1291("poison", false));
   private final class_3218 world = new class_3218(1L);

   private static ShadowSpawnerConfig config(String... keysAndValues) {
      Properties properties = new Properties();
      // Arguments alternate key and value, so an odd count runs past the end of the array.
      for (int i = 0; i < keysAndValues.length; i += 2) {
         properties.setProperty(keysAndValues[i], keysAndValues[i + 1]);
      }

      return new ShadowSpawnerConfig(properties);
   }

   private static class_1799 withEffect(class_1799 stack, class_6880<class_1291> effect) {
      stack.set(class_9334.field_49651, new class_1844(List.of(new class_1293(effect))));
      return stack;
   }

   private <T extends class_1297> T spawn(T entity, double x, double z) {
      entity.method_5808(x, 0.0, z, 0.0F, 0.0F);
      this.world.method_8649(entity);
      return entity;
   }

   private class_1308 taggedMob(double x, double z, boolean fireImmune) {
      class_1308 mob = new class_1308(this.world, fireImmune);
      mob.method_5752().add(ShadowSpawnerHandler.tagFor(SPAWNER));
      return this.spawn(mob, x, z);
   }

   private <T extends class_1297> List<T> live(Class<T> type) {
      List<T> found = new ArrayList<>();
      for (class_1297 e : this.world.method_8333(null, EVERYWHERE, type::isInstance)) {
         found.add(type.cast(e));
      }

      return found;
   }

   private class_8113.class_8122 warning() {
      List<class_8113.class_8122> warnings = this.live(class_8113.class_8122.class);
      return warnings.isEmpty() ? null : warnings.get(0);
   }

   private void tick(ShadowSpawnerHandler handler, int ticks) {
      for (int i = 0; i < ticks; i++) {
         handler.tick(this.world);
      }
   }

   // Ticks through a warning's default 40-tick delay and returns what was thrown, taken out of the
   // world so that the next throw is the only one.
   private class_1676 launch(ShadowSpawnerHandler handler) {
      // Tick 1 schedules the throw and shows its warning, and 40 more ticks count the delay down;
      // the warning must be gone once the throw has flown.
      this.tick(handler, 41);
      assertNull(this.warning());
      List<class_1676> thrown = this.live(class_1676.class);
      assertEquals(1, thrown.size());
      thrown.get(0).method_31472();
      return thrown.get(0);
   }

   // How far from the target, sideways, the projectile's flight line passes.
   private static double miss(class_1297 projectile, class_1297 target) {
      double dx = target.method_23317() - projectile.method_23317();
      double dz = target.method_23321() - projectile.method_23321();
      double vx = projectile.method_18798().field_1352;
      double vz = projectile.method_18798().field_1350;
      // A positive dot product of offset and velocity means the target lies ahead of the
      // projectile, not behind it.
      assertTrue(dx * vx + dz * vz > 0.0, "flies away from the target");
      // The cross product over the speed is the distance from the target to the flight line: from
      // (0.5, 0.5) flying along +x, a target at (10.5, 1.5) gives |10·0 − 1·1| / 1 = 1.
      return Math.abs(dx * vz - dz * vx) / Math.hypot(vx, vz);
   }

   @Test
   void configuringKeepsOneOfEachStackAndClearsByList() {
      ShadowSpawnerProjectileSystem projectiles = new ShadowSpawnerHandler(SPAWNER, config()).getProjectiles();
      // A stack of five is stored as one arrow, and setting the same stack twice keeps a single
      // entry.
      class_1799 arrows = new class_1799(class_1802.field_8107).method_46651(5);
      projectiles.setConfiguredArrow(arrows);
      projectiles.setConfiguredArrow(arrows);
      // A tipped arrow handed to setConfiguredPotion comes back as a field_8436 stack carrying the
      // arrow's potion contents.
      class_1799 tipped = withEffect(new class_1799(class_1802.field_8107), POISON);
      projectiles.setConfiguredPotion(tipped);
      projectiles.setConfiguredUtility(new class_1799(class_1802.field_8786));

      assertEquals(1, projectiles.getConfiguredArrows().size());
      assertEquals("1 arrow", projectiles.getConfiguredArrows().get(0).toString());
      class_1799 potion = projectiles.getConfiguredPotions().get(0);
      assertTrue(potion.method_31574(class_1802.field_8436));
      assertEquals(tipped.method_58694(class_9334.field_49651), potion.method_58694(class_9334.field_49651));

      // The empty stack clears the arrow list alone; clearTrialConfig then empties the potions and
      // utilities.
      projectiles.setConfiguredArrow(class_1799.field_8037);
      assertTrue(projectiles.getConfiguredArrows().isEmpty());
      assertEquals(1, projectiles.getConfiguredPotions().size());
      projectiles.clearTrialConfig();
      assertTrue(projectiles.getConfiguredPotions().isEmpty());
      assertTrue(projectiles.getConfiguredUtilities().isEmpty());
   }

   @Test
   void aTickShowsTheWarningNearTheOriginForTheNearestPlayer() {
      // The player at (10.5, 0.5) is 10 blocks away and the other at (0.5, −25.5) is 26, so the
      // first is the target; the untagged mob is nearer the spawner than the tagged one but does
      // not belong to it.
      class_1657 player = this.spawn(new class_1657(this.world), 10.5, 0.5);
      class_1308 mob = this.taggedMob(-8.5, 6.5, false);
      this.spawn(new class_1657(this.world), 0.5, -25.5);
      this.spawn(new class_1308(this.world, false), 3.5, -7.5);
      class_1297[] origins = {null, player, mob};
      String[] names = {"SPAWNER", "PLAYER", "MOBS"};

      for (int i = 0; i < origins.length; i++) {
         ShadowSpawnerHandler handler = new ShadowSpawnerHandler(SPAWNER, config("projectileSpawnOrigin", names[i]));
         handler.getProjectiles().setConfiguredArrow(new class_1799(class_1802.field_8107));
         handler.tick(this.world);

         class_8113.class_8122 warning = this.warning();
         assertTrue(class_1799.method_31577(new class_1799(class_1802.field_8107), warning.getItemStack()));
         // A warning must appear within 2 blocks sideways of its origin and 1 to 3 blocks above
         // it: the spawner block, the target player's block or the tagged mob's block.
         class_2338 base = origins[i] == null ? SPAWNER : origins[i].method_24515();
         class_2338 at = warning.method_24515();
         assertTrue(Math.abs(at.method_10263() - base.method_10263()) <= 2 && Math.abs(at.method_10260() - base.method_10260()) <= 2, names[i]);
         assertTrue(at.method_10264() - base.method_10264() >= 1 && at.method_10264() - base.method_10264() <= 3, names[i]);
         // Clearing before the next origin leaves only the new warning for warning() to find.
         handler.getProjectiles().clearWarningsAndPending(this.world);
      }
   }

   @Test
   void noWarningWithoutPlayerInRangeProjectilesOrAnythingUsable() {
      // At (24.5, 24.5), this player is about 33.9 blocks from the spawner's centre, past the
      // 32-block range.
      this.spawn(new class_1657(this.world), 24.5, 24.5);
      ShadowSpawnerHandler noPlayer = new ShadowSpawnerHandler(SPAWNER, config());
      noPlayer.getProjectiles().setConfiguredArrow(new class_1799(class_1802.field_8107));
      noPlayer.tick(this.world);
      // This player is in range, but the handler that sees it has projectiles switched off.
      this.spawn(new class_1657(this.world), 31.0, 0.5);
      ShadowSpawnerHandler off = new ShadowSpawnerHandler(SPAWNER, config("projectilesEnabled", "false"));
      off.getProjectiles().setConfiguredArrow(new class_1799(class_1802.field_8107));
      off.tick(this.world);
      // The defaults enable arrows and potions, but none is configured, and fire, wind and cobwebs
      // are off, so this handler has nothing to throw.
      ShadowSpawnerHandler nothing = new ShadowSpawnerHandler(SPAWNER, config());
      nothing.tick(this.world);
      assertNull(this.warning());

      // Having found nothing usable, the spawner waits a whole event gap before it looks again.
      nothing.getProjectiles().setConfiguredArrow(new class_1799(class_1802.field_8107));
      // The failed look came on tick 1; ticks 2 to 200 stay quiet, and tick 201, 200 ticks later,
      // shows the warning.
      this.tick(nothing, 199);
      assertNull(this.warning());
      nothing.tick(this.world);
      assertNotNull(this.warning());
   }

   @Test
   void launchedThrowsFlyAtThePlayerOrBeneficialOnesAtAMob() {
      class_1657 player = this.spawn(new class_1657(this.world), 10.5, 0.5);
      this.spawn(new class_1657(this.world), 0.5, 20.5);
      // This tagged mob stands halfway along the straight line to the player, which is what the
      // arc check below is about.
      class_1308 inPath = this.taggedMob(5.5, 0.5, false);
      ShadowSpawnerHandler harmful = new ShadowSpawnerHandler(SPAWNER, config());
      class_1799 poisonArrow = withEffect(new class_1799(class_1802.field_8107), POISON);
      harmful.getProjectiles().setConfiguredArrow(poisonArrow);
      class_1667 arrow = (class_1667)this.launch(harmful);
      assertTrue(class_1799.method_31577(poisonArrow, arrow.getItemStack()));
      assertTrue(miss(arrow, player) < 1.0);
      // A mob in the way makes the shot arc over it.
      double run = Math.hypot(player.method_23317() - arrow.method_23317(), player.method_23321() - arrow.method_23321());
      double vh = Math.hypot(arrow.method_18798().field_1352, arrow.method_18798().field_1350);
      assertTrue(arrow.method_23318() + arrow.method_18798().field_1351 * run / vh > 1.5);

      ShadowSpawnerHandler beneficial = new ShadowSpawnerHandler(SPAWNER, config());
      // The same arrow with class_1294.field_5918 instead of poison goes to a tagged mob; the mob
      // in the path is removed first, so only the one at (0.5, −9.5) remains.
      beneficial.getProjectiles().setConfiguredArrow(withEffect(new class_1799(class_1802.field_8107), class_1294.field_5918));
      inPath.method_31472();
      class_1308 aside = this.taggedMob(0.5, -9.5, false);
      assertTrue(miss(this.launch(beneficial), aside) < 1.0);

      // A splash meant for a mob beside the player lands away from the player.
      this.taggedMob(10.5, 1.5, false);
      ShadowSpawnerHandler splash = new ShadowSpawnerHandler(SPAWNER, config());
      class_1799 potion = withEffect(new class_1799(class_1802.field_8436), class_1294.field_5918);
      splash.getProjectiles().setConfiguredPotion(potion);
      class_10691 thrown = (class_10691)this.launch(splash);
      assertTrue(class_1799.method_31577(potion, thrown.getItem()));
      // This mob is one block from the player, so any line through it passes within one block of
      // the player; a miss of 2.5 or more means the line also clears that mob by at least 1.5.
      assertTrue(miss(thrown, player) >= 2.5);
   }

   @Test
   void chargesFlyAtThePlayerOrAtAMobFireCanHurt() {
      class_1657 player = this.spawn(new class_1657(this.world), 10.5, 0.5);
      // With only wind charges enabled and nothing configured, the throw is a wind charge aimed at
      // the player.
      class_1676 wind = this.launch(new ShadowSpawnerHandler(SPAWNER, config("windChargesEnabled", "true")));
      assertTrue(wind instanceof class_8956 && miss(wind, player) < 1.0);

      // This fire-immune mob is about 5.4 blocks from the player; the other tagged mob, at (−3.5,
      // −8.5), is about 16.6 blocks away.
      this.taggedMob(8.5, -4.5, true);
      class_1308 ignitable = this.taggedMob(-3.5, -8.5, false);
      class_1676 atPlayer = this.launch(new ShadowSpawnerHandler(SPAWNER, config("fireChargesEnabled", "true")));
      assertTrue(atPlayer instanceof class_1677 && miss(atPlayer, player) < 1.0);
      // Once the player carries class_1294.field_5918, the fire charge goes to the mob that is not
      // fire immune, even though the immune one is nearer the player.
      player.addStatusEffect(new class_1293(class_1294.field_5918));
      assertTrue(miss(this.launch(new ShadowSpawnerHandler(SPAWNER, config("fireChargesEnabled", "true"))), ignitable) < 1.0);
   }

   @Test
   void cobwebsFallAroundThePlayerOnSolidBlocks() {
      class_1657 player = this.spawn(new class_1657(this.world), 10.5, 0.5);
      // 41 ticks let the default 40-tick delay run out, and no warning remains afterwards.
      this.tick(new ShadowSpawnerHandler(SPAWNER, config("cobwebsEnabled", "true")), 41);
      assertNull(this.warning());
      int webs = 0;

      // Scans 11 by 8 by 11 blocks around the player's block; every web found must lie within the
      // default cobweb radius of 2 sideways, 0 to 2 blocks up, and stand on a block for which
      // method_26215 is false.
      for (int dx = -5; dx <= 5; dx++) {
         for (int dy = -2; dy <= 5; dy++) {
            for (int dz = -5; dz <= 5; dz++) {
               class_2338 pos = player.method_24515().method_10069(dx, dy, dz);
               if (this.world.method_8320(pos) == class_2246.field_10343.method_9564()) {
                  webs++;
                  assertTrue(Math.abs(dx) <= 2 && Math.abs(dz) <= 2 && dy >= 0 && dy <= 2);
                  assertFalse(this.world.method_8320(pos.method_10074()).method_26215());
               }
            }
         }
      }

      assertTrue(webs >= 1 && webs <= 7, webs + " webs");
   }

   @Test
   void throwsComeInRolledEventsWithAtLeastATickBetween() {
      this.spawn(new class_1657(this.world), 10.5, 0.5);
      ShadowSpawnerHandler handler = new ShadowSpawnerHandler(SPAWNER, config(
         "projectilesPerEventMin", "2", "projectilesPerEventMax", "2", "projectileThrowDelayTicks", "2",
         "betweenProjectilesInEventTicks", "0", "betweenProjectileEventsTicks", "30"
      ));
      handler.getProjectiles().setConfiguredArrow(new class_1799(class_1802.field_8107));
      List<Integer> warned = new ArrayList<>();
      int lastWarning = 0;

      for (int tick = 1; tick <= 40; tick++) {
         handler.tick(this.world);
         class_8113.class_8122 warning = this.warning();
         // A changed id marks a new warning, so the same warning seen on later ticks is counted
         // only once.
         if (warning != null && warning.method_5628() != lastWarning) {
            lastWarning = warning.method_5628();
            warned.add(tick);
         }
      }

      // Warnings within an event come 3 ticks apart, at 1 and 4: the 2-tick delay plus a tick,
      // since a gap of 0 still leaves one between throws. The second event starts at 34, 30 ticks
      // after the first event's last warning, and its second warning follows at 37.
      assertEquals(List.of(1, 4, 34, 37), warned);
   }

   @Test
   void clearingDropsTheWarningAndTheThrow() {
      this.spawn(new class_1657(this.world), 10.5, 0.5);
      // With one throw per event, nothing else can launch within the 40 ticks checked once the
      // pending throw is cleared.
      ShadowSpawnerHandler handler = new ShadowSpawnerHandler(SPAWNER, config("projectilesPerEventMax", "1"));
      handler.getProjectiles().setConfiguredArrow(new class_1799(class_1802.field_8107));
      handler.tick(this.world);
      handler.getProjectiles().clearWarningsAndPending(this.world);
      assertNull(this.warning());
      this.tick(handler, 40);
      assertTrue(this.live(class_1676.class).isEmpty());
   }

   @Test
   void resetLetsTheNextTickScheduleAtOnce() {
      this.spawn(new class_1657(this.world), 10.5, 0.5);
      // With one throw per event, only resetForStart can let the second tick schedule again.
      ShadowSpawnerHandler handler = new ShadowSpawnerHandler(SPAWNER, config("projectilesPerEventMax", "1"));
      handler.getProjectiles().setConfiguredArrow(new class_1799(class_1802.field_8107));
      handler.tick(this.world);
      handler.getProjectiles().resetForStart();
      handler.tick(this.world);
      // The first warning is left in the world; the second belongs to the new throw.
      assertEquals(2, this.live(class_8113.class_8122.class).size());
   }

   @Test
   void savedStateLoadsIntoANewHandlerAndItsThrowLaunches() {
      // The throw is scheduled in a world that is then saved. this.world is that world reloaded:
      // the player and the warning come back under new ids, and other entities hold their old ones.
      class_3218 saving = new class_3218(1L);
      class_1657 player = new class_1657(saving);
      player.method_5808(10.5, 0.0, 0.5, 0.0F, 0.0F);
      saving.method_8649(player);
      // Potions are switched off although one is configured; the potion must still come back from
      // the save, and the throw checked below is the arrow.
      ShadowSpawnerConfig config = config("potionsEnabled", "false");
      ShadowSpawnerHandler saved = new ShadowSpawnerHandler(SPAWNER, config);
      class_1799 arrow = withEffect(new class_1799(class_1802.field_8107), POISON);
      saved.getProjectiles().setConfiguredArrow(arrow);
      saved.getProjectiles().setConfiguredPotion(new class_1799(class_1802.field_8436));
      saved.getProjectiles().setConfiguredUtility(new class_1799(class_1802.field_49098));
      saved.tick(saving);
      class_1297 warning = saving.method_8333(null, EVERYWHERE, class_8113.class_8122.class::isInstance).get(0);
      class_11372 view = new class_11372();
      saved.getProjectiles().writeData(view);
      // Two untagged mobs are added before the player and the warning return; the end of the test
      // requires both to be alive still, and the arrow to start at the warning and aim at the
      // player.
      List<class_1308> others = List.of(this.spawn(new class_1308(this.world, false), -10.5, -10.5), this.spawn(new class_1308(this.world, false), -10.5, -12.5));
      this.world.method_8649(player);
      this.world.method_8649(warning);

      ShadowSpawnerHandler loaded = new ShadowSpawnerHandler(SPAWNER, config);
      loaded.getProjectiles().readData(new class_11368(view));
      assertTrue(class_1799.method_31577(arrow, loaded.getProjectiles().getConfiguredArrows().get(0)));
      assertTrue(class_1799.method_31577(saved.getProjectiles().getConfiguredPotions().get(0), loaded.getProjectiles().getConfiguredPotions().get(0)));
      assertTrue(class_1799.method_31577(new class_1799(class_1802.field_49098), loaded.getProjectiles().getConfiguredUtilities().get(0)));
      // The loaded throw keeps the 40 ticks it had left.
      this.tick(loaded, 39);
      assertTrue(this.live(class_1667.class).isEmpty());
      // No tick is spent scheduling after the load, so the countdown resumes on the first loaded
      // tick.
      loaded.tick(this.world);
      assertNull(this.warning());
      assertTrue(others.get(0).method_5805() && others.get(1).method_5805());
      class_1667 thrown = this.live(class_1667.class).get(0);
      assertTrue(class_1799.method_31577(arrow, thrown.getItemStack()) && miss(thrown, player) < 1.0);
      // A result of 0.0 means the arrow starts exactly where the warning stands.
      assertEquals(0.0, thrown.method_5858(warning));
   }

   @Test
   void anUnknownSavedTypeLoadsAsTheFirstType() {
      this.spawn(new class_1657(this.world), 10.5, 0.5);
      ShadowSpawnerHandler saved = new ShadowSpawnerHandler(SPAWNER, config());
      saved.getProjectiles().setConfiguredPotion(new class_1799(class_1802.field_8436));
      saved.tick(this.world);
      class_11372 view = new class_11372();
      saved.getProjectiles().writeData(view);
      // The only configured stack is a potion, so the saved throw was a potion; rewriting its type
      // to 99 makes it come out as an arrow, the first type, even though no arrow is configured.
      view.method_71465("ProjPendingType", 99);

      ShadowSpawnerHandler loaded = new ShadowSpawnerHandler(SPAWNER, config());
      loaded.getProjectiles().readData(new class_11368(view));
      // The 40 ticks left from the save run out on the 40th loaded tick.
      this.tick(loaded, 40);
      assertEquals(1, this.live(class_1667.class).size());
   }
}
