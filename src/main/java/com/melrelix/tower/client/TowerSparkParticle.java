/*
 * Defines a thin spark particle that faces the camera. SubaruTowerModClient registers the Factory
 * against TOWER_SPARK, and the Factory builds each particle with one shared sprite provider. The
 * constructor fixes the velocity to the spawn values, sets a colour and picks a lifetime of at
 * least 40. Each tick then reselects the sprite and lowers the alpha in step with age. Rendering
 * builds its own tall, narrow quad, rotated by the camera and placed relative to it.
 */
package com.melrelix.tower.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2400;
import net.minecraft.class_243;
import net.minecraft.class_3532;
import net.minecraft.class_3999;
import net.minecraft.class_4002;
import net.minecraft.class_4003;
import net.minecraft.class_4184;
import net.minecraft.class_4588;
import net.minecraft.class_638;
import net.minecraft.class_703;
import net.minecraft.class_707;

import org.joml.Quaternionf;
import org.joml.Vector3f;

@Environment(EnvType.CLIENT)
public class TowerSparkParticle extends class_4003 {

    private static final float HALF_WIDTH = 0.04f;
    private static final float HALF_HEIGHT = 0.5f;

    private final class_4002 spriteProvider;

    private TowerSparkParticle(class_638 world, double x, double y, double z,
                               double velocityX, double velocityY, double velocityZ,
                               class_4002 spriteProvider) {
        super(world, x, y, z, velocityX, velocityY, velocityZ);
        this.spriteProvider = spriteProvider;

        // Overwrites whatever velocity super computed with exactly the spawn values. The (0, 0.05,
        // 0) passed by spawnClimbParticles is therefore used unchanged.
        this.field_3852 = velocityX;
        this.field_3869 = velocityY;
        this.field_3850 = velocityZ;
        this.field_3844 = 0f;
        this.field_3862 = false;

        this.method_3084(0.3f, 0.95f, 0.4f);
        // The value is 40 or more, so the division in method_3070 never divides by zero.
        this.field_3847 = 40 + this.field_3840.method_43048(20);
        this.method_18142(spriteProvider);
    }

    @Override
    public class_3999 method_18122() {
        return class_3999.field_17829;
    }

    @Override
    public void method_3070() {
        super.method_3070();
        // The sprite is reselected from the provider after super advances the particle each tick.
        this.method_18142(this.spriteProvider);
        // The value passed falls linearly with field_3866; for a lifetime of 40, it is 0.5 at 20
        // and 0 at 40.
        this.method_3083(1.0f - (float) this.field_3866 / this.field_3847);
    }

    @Override
    public void method_3074(class_4588 vertexConsumer, class_4184 camera, float tickDelta) {
        class_243 cameraPos = camera.method_19326();
        // Interpolates between the previous and current position by tickDelta and subtracts the
        // camera position, so the vertices are camera-relative. A tickDelta of 0.5 lands halfway
        // through the last tick's movement.
        float x = (float) (class_3532.method_16436(tickDelta, this.field_3858, this.field_3874) - cameraPos.method_10216());
        float y = (float) (class_3532.method_16436(tickDelta, this.field_3838, this.field_3854) - cameraPos.method_10214());
        float z = (float) (class_3532.method_16436(tickDelta, this.field_3856, this.field_3871) - cameraPos.method_10215());

        Quaternionf rotation = camera.method_23767();
        // Half extents of 0.04 by 0.5 give a quad 0.08 wide and 1.0 tall, centred on the particle.
        Vector3f[] corners = new Vector3f[] {
                new Vector3f(-HALF_WIDTH, -HALF_HEIGHT, 0.0f),
                new Vector3f(-HALF_WIDTH, HALF_HEIGHT, 0.0f),
                new Vector3f(HALF_WIDTH, HALF_HEIGHT, 0.0f),
                new Vector3f(HALF_WIDTH, -HALF_HEIGHT, 0.0f)
        };

        // Rotation must come before translation. Rotating after adding x, y, z would swing the
        // offset around the camera instead of turning the quad about its own centre.
        for (Vector3f corner : corners) {
            corner.rotate(rotation);
            corner.add(x, y, z);
        }

        float minU = this.method_18133();
        float maxU = this.method_18134();
        float minV = this.method_18135();
        float maxV = this.method_18136();

        // Light is sampled once at tickDelta and shared by all four vertices.
        int light = this.method_3068(tickDelta);

        // Corners run bottom-left, top-left, top-right, bottom-right, with maxU on the left edge
        // and maxV on the bottom. U therefore decreases as corner x increases.
        vertexConsumer.method_22912(corners[0].x(), corners[0].y(), corners[0].z())
                .method_22913(maxU, maxV).method_22915(this.field_3861, this.field_3842, this.field_3859, this.field_3841)
                .method_22916(light).method_1344();
        vertexConsumer.method_22912(corners[1].x(), corners[1].y(), corners[1].z())
                .method_22913(maxU, minV).method_22915(this.field_3861, this.field_3842, this.field_3859, this.field_3841)
                .method_22916(light).method_1344();
        vertexConsumer.method_22912(corners[2].x(), corners[2].y(), corners[2].z())
                .method_22913(minU, minV).method_22915(this.field_3861, this.field_3842, this.field_3859, this.field_3841)
                .method_22916(light).method_1344();
        vertexConsumer.method_22912(corners[3].x(), corners[3].y(), corners[3].z())
                .method_22913(minU, maxV).method_22915(this.field_3861, this.field_3842, this.field_3859, this.field_3841)
                .method_22916(light).method_1344();
    }

    /**
     * Keeps the sprite provider handed over at registration and passes it into every particle it
     * creates, so each particle can reselect its sprite every tick.
     */
    @Environment(EnvType.CLIENT)
    public static class Factory implements class_707<class_2400> {
        private final class_4002 spriteProvider;

        public Factory(class_4002 spriteProvider) {
            this.spriteProvider = spriteProvider;
        }

        @Override
        public class_703 method_3090(class_2400 type,
                                     class_638 world,
                                     double x, double y, double z,
                                     double velocityX, double velocityY,
                                     double velocityZ) {
            return new TowerSparkParticle(world, x, y, z, velocityX, velocityY, velocityZ, this.spriteProvider);
        }
    }
}
