/*
 * Portal block that stores an axis in its state, defaulting to class_2351.field_11051, and on the
 * server passes every entity touching it, together with its own position, to
 * TowerPortalTeleporter.
 */
package com.melrelix.tower;

import net.minecraft.class_1297;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2423;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_3218;
import net.minecraft.class_4970;

public class TowerPortalBlock extends class_2248 {

    public TowerPortalBlock(class_4970.class_2251 settings) {
        super(settings);
        method_9590(method_9595().method_11664().method_11657(class_2423.field_11310, class_2350.class_2351.field_11051));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // Declaring the property here is what lets the constructor and the activator set an axis
        // on this block's states.
        builder.method_11667(class_2423.field_11310);
    }

    @Override
    public void method_9548(class_2680 state, class_1937 world, class_2338 pos, class_1297 entity) {
        // Client worlds return here, so teleport timing is counted only on the server.
        if (world.method_8608()) return;
        if (world instanceof class_3218 serverWorld) {
            TowerPortalTeleporter.onInsidePortal(serverWorld, pos, entity);
        }
    }
}
