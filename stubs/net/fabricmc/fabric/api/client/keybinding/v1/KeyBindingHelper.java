// Stand-in for Fabric API's KeyBindingHelper.
package net.fabricmc.fabric.api.client.keybinding.v1;

import net.minecraft.class_304;

import java.util.*;

public final class KeyBindingHelper {
    public static final List<class_304> BINDINGS = new ArrayList<>();
    /**
     * Registering the same binding or a second binding with an equal translation key is accepted
     * here, unlike Fabric API, which throws.
     */
    public static class_304 registerKeyBinding(class_304 binding) { BINDINGS.add(binding); return binding; }
}
