// Stand-in for Minecraft's ClientWorld (class_638).
package net.minecraft;

import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;

public class class_638 extends class_1937 {
    public class_638(class_5321<class_1937> key) { super(key, true); }

    /**
     * Adds every particle; Minecraft's may skip by distance and particle setting.
     */
    public void method_8406(class_2400 type, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        class_707<class_2400> factory = ParticleFactoryRegistry.getInstance().get(type);
        if (factory != null) {
            class_310.method_1551().particles.add(factory.method_3090(type, this, x, y, z, velocityX, velocityY, velocityZ));
        }
    }
}
