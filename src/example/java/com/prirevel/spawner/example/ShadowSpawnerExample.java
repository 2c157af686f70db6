// Plays Minecraft's part for one shadow spawner, on the stand-in under stubs/: a world with a
// walking player and three mobs, ticked a few hundred times, printing what the spawner does.
package com.prirevel.spawner.example;

import com.prirevel.spawner.ShadowSpawnerConfig;
import com.prirevel.spawner.ShadowSpawnerHandler;
import com.prirevel.spawner.ShadowSpawnerProjectileSystem;
import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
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
import net.minecraft.class_1603;
import net.minecraft.class_1657;
import net.minecraft.class_1667;
import net.minecraft.class_1677;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1844;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_6880;
import net.minecraft.class_8113;
import net.minecraft.class_8956;
import net.minecraft.class_9334;

public final class ShadowSpawnerExample {
   /**
    * Six 100-tick legs of the walk below, so the player turns five times; at 20 ticks a second,
    * the run covers 30 game seconds.
    */
   private static final int TICKS = 600;
   /**
    * Static, so the anonymous world below can name the tick the loop is on when it reports a block
    * placement.
    */
   private static int tick;

   public static void main(String[] args) throws IOException {
      Properties properties = new Properties();
      // With no argument every setting keeps its default; a first argument names a properties
      // file, and a file that cannot be read ends main with the IOException.
      if (args.length > 0) {
         try (Reader reader = Files.newBufferedReader(Path.of(args[0]))) {
            properties.load(reader);
         }
      }

      ShadowSpawnerConfig config = new ShadowSpawnerConfig(properties);
      class_2338 spawnerPos = new class_2338(4, 0, 4);
      // Reports every block set during the run under the cobweb message, with the current tick,
      // then sets it through the ordinary world.
      class_3218 world = new class_3218(8L) {
         @Override
         public boolean method_8501(class_2338 pos, class_2680 state) {
            System.out.println("tick " + tick + ": cobweb placed at " + pos);
            return super.method_8501(pos, state);
         }
      };
      class_1657 player = new class_1657(world);
      // The spawner block is at (4, 0, 4), so the player starts 10 blocks east of its centre, well
      // inside the handler's 32-block search.
      player.method_5808(14.5, 0.0, 4.5, 0.0F, 0.0F);
      world.method_8649(player);
      String tag = ShadowSpawnerHandler.tagFor(spawnerPos);
      // The first two mobs carry this spawner's tag and so count as its mobs; the third is
      // untagged and built with true, the flag the tests pass as fire immunity.
      spawnMob(world, new class_1308(world, false), 6.5, 5.5, tag);
      spawnMob(world, new ShadowSpawnerExample.RangedMob(world), 2.5, 3.5, tag);
      spawnMob(world, new class_1308(world, true), 5.5, 1.5, null);

      ShadowSpawnerHandler handler = new ShadowSpawnerHandler(spawnerPos, config);
      ShadowSpawnerProjectileSystem projectiles = handler.getProjectiles();
      class_1799 arrow = new class_1799(class_1802.field_8107);
      // Each stack gets a contents component with one effect; the potion's effect is the one the
      // tests show being aimed at a tagged mob rather than at the player.
      arrow.set(class_9334.field_49651, new class_1844(List.of(new class_1293(new class_6880<>(new class_1291("poison", false))))));
      projectiles.setConfiguredArrow(arrow);
      class_1799 potion = new class_1799(class_1802.field_8436);
      potion.set(class_9334.field_49651, new class_1844(List.of(new class_1293(class_1294.field_5918))));
      projectiles.setConfiguredPotion(potion);
      // Two different utilities are set one after the other; the print at the end shows which of
      // them were kept.
      projectiles.setConfiguredUtility(new class_1799(class_1802.field_8814));
      projectiles.setConfiguredUtility(new class_1799(class_1802.field_8786));

      class_238 everywhere = new class_238(-1000.0, -1000.0, -1000.0, 1000.0, 1000.0, 1000.0);
      // Starts at the count of entities already present, the player and three mobs, taken as the
      // highest id so far; each tick then prints only entities whose id is above it.
      int lastSeenId = world.method_8333(null, everywhere, entity -> true).size();
      for (tick = 1; tick <= TICKS; tick++) {
         // The player walks sideways, turning every 100 ticks.
         double step = tick / 100 % 2 == 0 ? 0.1 : -0.1;
         player.method_18799(new class_243(0.0, 0.0, step));
         player.method_5808(player.method_23317(), player.method_23318(), player.method_23321() + step, 0.0F, 0.0F);
         handler.tick(world);
         // lastSeenId changes inside the loop, so the filter lambda needs this effectively final
         // copy.
         int seen = lastSeenId;
         for (class_1297 e : world.method_8333(null, everywhere, entity -> entity.method_5628() > seen)) {
            lastSeenId = Math.max(lastSeenId, e.method_5628());
            System.out.println("tick " + tick + ": " + describe(e) + " at " + positionOf(e) + ", player at " + positionOf(player));
         }
      }

      class_11372 saved = new class_11372();
      // The configured items pass through a write view and a read view into a second handler at
      // the same position, whose lists are printed for comparison.
      projectiles.writeData(saved);
      ShadowSpawnerHandler loaded = new ShadowSpawnerHandler(spawnerPos, config);
      loaded.getProjectiles().readData(new class_11368(saved));
      System.out.println("loaded into a new handler: arrows " + loaded.getProjectiles().getConfiguredArrows()
         + ", potions " + loaded.getProjectiles().getConfiguredPotions()
         + ", utilities " + loaded.getProjectiles().getConfiguredUtilities());
   }

   private static void spawnMob(class_3218 world, class_1308 mob, double x, double z, String tag) {
      mob.method_5808(x, 0.0, z, 0.0F, 0.0F);
      if (tag != null) {
         mob.method_5752().add(tag);
      }

      world.method_8649(mob);
   }

   /**
    * Anything not matched below, such as the player or a mob, is named by its simple class name.
    */
   private static String describe(class_1297 e) {
      if (e instanceof class_8113.class_8122 warning) {
         return "warning showing " + warning.getItemStack();
      } else if (e instanceof class_1667 arrow) {
         return "arrow " + arrow.getItemStack() + " launched, velocity " + arrow.method_18798();
      } else if (e instanceof class_10691 potion) {
         return "splash potion " + potion.getItem() + " launched, velocity " + potion.method_18798();
      } else if (e instanceof class_1677) {
         return "fire charge launched, velocity " + e.method_18798();
      } else if (e instanceof class_8956) {
         return "wind charge launched, velocity " + e.method_18798();
      } else {
         return e.getClass().getSimpleName();
      }
   }

   private static class_243 positionOf(class_1297 e) {
      return new class_243(e.method_23317(), e.method_23318(), e.method_23321());
   }

   /**
    * A mob that attacks from range, as a skeleton does.
    */
   private static final class RangedMob extends class_1308 implements class_1603 {
      RangedMob(class_3218 world) {
         super(world, false);
      }
   }
}
