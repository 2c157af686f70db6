// Stand-in for Minecraft's item component type: a key under which an item stack keeps a value.
package net.minecraft;

public final class class_9331<T> {
}
