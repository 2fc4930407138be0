// Stand-in for Minecraft's CyclingButtonWidget (class_5676).
package net.minecraft;

public class class_5676<T> extends class_4185 {
    private final class_2561 label;
    private final class_5678<T> callback;
    private boolean value;

    private class_5676(class_2561 label, boolean value, class_5678<T> callback) {
        super(label, null);
        this.label = label;
        this.value = value;
        this.callback = callback;
    }

    public static class_5677<Boolean> method_32613(boolean initial) { return new class_5677<>(initial); }
    @Override public class_2561 getMessage() { return class_2561.method_43470(label.getString() + ": " + (value ? "ON" : "OFF")); }

    @Override @SuppressWarnings("unchecked")
    public void onPress() { value = !value; callback.onValueChange(this, (T) Boolean.valueOf(value)); }

    public interface class_5678<T> {
        void onValueChange(class_5676<T> button, T value);
    }

    public record class_5677<T>(boolean initial) {
        /**
         * Position and size are ignored here.
         */
        public class_5676<T> method_32617(int x, int y, int width, int height, class_2561 label, class_5678<T> callback) {
            return new class_5676<>(label, initial, callback);
        }
    }
}
