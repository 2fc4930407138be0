// Stand-in for Fabric API's Screens.
package net.fabricmc.fabric.api.client.screen.v1;

import net.minecraft.*;

import java.util.List;

public final class Screens {
    public static List<class_4185> getButtons(class_437 screen) { return screen.buttons; }
}
