// Stand-in for Minecraft's BlockState (class_2680).
package net.minecraft;

import java.util.*;
import java.util.stream.Collectors;

public record class_2680(class_2248 block, Map<class_2769<?>, Comparable<?>> values) {
    public class_2248 method_26204() { return block; }
    public boolean method_26215() { return block == class_2246.field_10124; }
    public boolean method_27852(class_2248 other) { return block == other; }
    public boolean method_28498(class_2769<?> property) { return values.containsKey(property); }

    @SuppressWarnings("unchecked") public <T extends Comparable<T>> T method_11654(class_2769<T> property) {
        if (!values.containsKey(property)) throw new IllegalArgumentException("No property " + property.name() + " in " + this);
        return (T) values.get(property);
    }

    /**
     * Accepts any value and builds a new state each call; Minecraft rejects disallowed values and
     * returns shared states.
     */
    public <T extends Comparable<T>, V extends T> class_2680 method_11657(class_2769<T> property, V value) {
        if (!values.containsKey(property)) throw new IllegalArgumentException("No property " + property.name() + " in " + this);
        Map<class_2769<?>, Comparable<?>> changed = new LinkedHashMap<>(values);
        changed.put(property, value);
        return new class_2680(block, changed);
    }

    @Override public String toString() {
        String properties = values.entrySet().stream()
                .map(e -> e.getKey().name() + "=" + e.getValue()).collect(Collectors.joining(","));
        return class_7923.field_41175.getId(block) + (properties.isEmpty() ? "" : "[" + properties + "]");
    }
}
