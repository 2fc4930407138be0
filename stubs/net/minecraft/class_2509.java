// Stand-in for Minecraft's NbtOps (class_2509): booleans are stored as bytes.
package net.minecraft;

import com.mojang.serialization.DynamicOps;

import java.util.*;

public final class class_2509 implements DynamicOps<class_2520> {
    public static final class_2509 field_11560 = new class_2509();

    @Override @SuppressWarnings("unchecked") public class_2520 create(Object value) {
        if (value instanceof Boolean b) return new class_2520((byte) (b ? 1 : 0));
        if (!(value instanceof Map<?, ?> map)) return new class_2520(value instanceof List<?> list ? new ArrayList<>(list) : value);
        class_2487 compound = new class_2487();
        ((Map<String, class_2520>) map).forEach(compound::method_10566);
        return compound;
    }

    @Override public Object read(class_2520 input) {
        if (input instanceof class_2487 compound) return compound.entries();
        // Every byte reads back as a Boolean here, so a stored byte number returns as true or
        // false.
        return input.value instanceof Byte b ? (Object) (b != 0) : input.value;
    }
}
