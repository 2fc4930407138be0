// Stand-in for Minecraft's Entity (class_1297).
package net.minecraft;

import java.util.UUID;

public class class_1297 {
    private final UUID uuid = UUID.randomUUID();
    private class_1937 world;
    public double x, y, z;
    public float yaw, pitch;
    /**
     * Joins the world's list on creation; Minecraft entities join only when spawned.
     */
    public class_1297(class_1937 world) { this.world = world; world.entities.add(this); }

    public void moveTo(class_1937 destination, double x, double y, double z, float yaw, float pitch) {
        world.entities.remove(this);
        destination.entities.add(this);
        this.world = destination;
        this.x = x; this.y = y; this.z = z;
        this.yaw = yaw; this.pitch = pitch;
    }

    public UUID method_5667() { return uuid; }
    public class_1937 method_37908() { return world; }
    public double method_23317() { return x; }
    public double method_23318() { return y; }
    public double method_23321() { return z; }
    public float method_36454() { return yaw; }
    public float method_36455() { return pitch; }
    public class_2338 method_24515() { return class_2338.ofFloored(x, y, z); }
}
