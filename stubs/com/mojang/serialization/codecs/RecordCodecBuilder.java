// Stand-in for DataFixerUpper's RecordCodecBuilder.
package com.mojang.serialization.codecs;

import com.mojang.serialization.*;

import java.util.*;
import java.util.function.Function;

public final class RecordCodecBuilder<O, F> {
    private final MapCodec<F> field;
    private final Function<O, F> getter;
    private RecordCodecBuilder(MapCodec<F> field, Function<O, F> getter) { this.field = field; this.getter = getter; }
    public static <O, F> RecordCodecBuilder<O, F> of(MapCodec<F> field, Function<O, F> getter) { return new RecordCodecBuilder<>(field, getter); }
    public static <O> MapCodec<O> mapCodec(Function<Instance<O>, MapCodec<O>> builder) { return builder.apply(new Instance<>()); }
    public static <O> Codec<O> create(Function<Instance<O>, MapCodec<O>> builder) { return mapCodec(builder).codec(); }

    private <T> DataResult<Map<String, T>> encodeInto(O input, DynamicOps<T> ops, Map<String, T> map) {
        return field.encode(getter.apply(input), ops, map);
    }

    public static final class Instance<O> {
        /**
         * group exists only for one or three fields here; the real Instance has overloads up to
         * sixteen.
         */
        public <F1> P1<O, F1> group(RecordCodecBuilder<O, F1> f1) { return new P1<>(f1); }

        public <F1, F2, F3> P3<O, F1, F2, F3> group(RecordCodecBuilder<O, F1> f1, RecordCodecBuilder<O, F2> f2,
                                                    RecordCodecBuilder<O, F3> f3) {
            return new P3<>(f1, f2, f3);
        }
    }

    public record P1<O, F1>(RecordCodecBuilder<O, F1> f1) {
        /**
         * The instance argument is ignored, whereas the real builder uses it to combine the
         * fields. This version decodes the fields in order and stops at the first error.
         */
        @SuppressWarnings("unchecked") public MapCodec<O> apply(Instance<O> instance, Function<F1, O> constructor) {
            return record(List.of(f1), values -> constructor.apply((F1) values[0]));
        }
    }

    public record P3<O, F1, F2, F3>(RecordCodecBuilder<O, F1> f1, RecordCodecBuilder<O, F2> f2, RecordCodecBuilder<O, F3> f3) {
        @SuppressWarnings("unchecked") public MapCodec<O> apply(Instance<O> instance, Function3<F1, F2, F3, O> constructor) {
            return record(List.of(f1, f2, f3), values -> constructor.apply((F1) values[0], (F2) values[1], (F3) values[2]));
        }
    }

    public interface Function3<A, B, C, R> {
        R apply(A a, B b, C c);
    }

    private static <O> MapCodec<O> record(List<RecordCodecBuilder<O, ?>> fields, Function<Object[], O> constructor) {
        return new MapCodec<>() {
            @Override public <T> DataResult<O> decode(DynamicOps<T> ops, Map<String, T> input) {
                Object[] values = new Object[fields.size()];
                for (int i = 0; i < values.length; i++) {
                    DataResult<?> result = fields.get(i).field.decode(ops, input);
                    if (result.result().isEmpty()) return DataResult.error(result.error().orElse("empty"));
                    values[i] = result.result().get();
                }
                return DataResult.success(constructor.apply(values));
            }

            @Override public <T> DataResult<Map<String, T>> encode(O input, DynamicOps<T> ops, Map<String, T> prefix) {
                DataResult<Map<String, T>> result = DataResult.success(prefix);
                for (RecordCodecBuilder<O, ?> f : fields) result = result.flatMap(map -> f.encodeInto(input, ops, map));
                return result;
            }
        };
    }
}
