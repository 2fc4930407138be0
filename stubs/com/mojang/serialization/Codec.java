// Stand-in for DataFixerUpper's Codec.
package com.mojang.serialization;

import java.util.*;
import java.util.function.Function;

public interface Codec<A> {
    <T> DataResult<T> encodeStart(DynamicOps<T> ops, A input);
    <T> DataResult<A> parse(DynamicOps<T> ops, T input);

    Codec<String> STRING = primitive(String.class);
    Codec<Boolean> BOOL = primitive(Boolean.class);

    /**
     * STRING and BOOL come from this helper, which accepts only what ops.read returns as an
     * instance of the class. The real codecs are primitive codecs that read through DynamicOps
     * getters such as getStringValue.
     */
    static <A> Codec<A> primitive(Class<A> type) {
        return new Codec<>() {
            @Override public <T> DataResult<T> encodeStart(DynamicOps<T> ops, A input) { return DataResult.success(ops.create(input)); }
            @Override public <T> DataResult<A> parse(DynamicOps<T> ops, T input) {
                Object value = ops.read(input);
                return type.isInstance(value) ? DataResult.success(type.cast(value)) : DataResult.error("Not a " + type.getSimpleName() + ": " + input);
            }
        };
    }

    default MapCodec<A> fieldOf(String name) {
        return MapCodec.field(name, this);
    }

    default <B> Codec<B> xmap(Function<A, B> to, Function<B, A> from) {
        Codec<A> self = this;
        return new Codec<>() {
            @Override public <T> DataResult<T> encodeStart(DynamicOps<T> ops, B input) { return self.encodeStart(ops, from.apply(input)); }
            @Override public <T> DataResult<B> parse(DynamicOps<T> ops, T input) { return self.parse(ops, input).map(to); }
        };
    }

    default Codec<List<A>> listOf() {
        Codec<A> self = this;
        return new Codec<>() {
            @Override public <T> DataResult<T> encodeStart(DynamicOps<T> ops, List<A> input) {
                List<T> encoded = new ArrayList<>();
                for (A element : input) {
                    DataResult<T> result = self.encodeStart(ops, element);
                    if (result.result().isEmpty()) return result;
                    encoded.add(result.result().get());
                }
                return DataResult.success(ops.create(encoded));
            }

            @Override public <T> DataResult<List<A>> parse(DynamicOps<T> ops, T input) {
                if (!(ops.read(input) instanceof List<?> list)) return DataResult.error("Not a list: " + input);
                List<A> decoded = new ArrayList<>();
                for (Object element : list) {
                    @SuppressWarnings("unchecked") DataResult<A> result = self.parse(ops, (T) element);
                    if (result.result().isEmpty()) return DataResult.error(result.error().orElse("empty"));
                    decoded.add(result.result().get());
                }
                return DataResult.success(decoded);
            }
        };
    }
}
