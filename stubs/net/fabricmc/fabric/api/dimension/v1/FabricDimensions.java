// Stand-in for Fabric API's FabricDimensions.
package net.fabricmc.fabric.api.dimension.v1;

import host.Game;
import net.minecraft.*;

public final class FabricDimensions {
    public static <E extends class_1297> E teleport(E entity, class_3218 destination, class_5454 target) {
        entity.moveTo(destination, target.position().x(), target.position().y(), target.position().z(), target.yaw(), target.pitch());
        Game.print("teleport: " + entity + " to " + destination.method_27983() + " at " + target.position()
                + ", yaw " + Game.num(target.yaw()) + ", pitch " + Game.num(target.pitch()));
        // The same object is returned; Fabric can return a recreated entity.
        return entity;
    }
}
