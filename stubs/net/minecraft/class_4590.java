// Stand-in for Minecraft's affine transformation of a display; no renderer runs here to use it.
package net.minecraft;

import org.joml.Quaternionf;
import org.joml.Vector3f;

public class class_4590 {
   public class_4590(Vector3f translation, Quaternionf leftRotation, Vector3f scale, Quaternionf rightRotation) {
   }
}
