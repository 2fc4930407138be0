// Stand-in for DataFixerUpper's DataResult.
package com.mojang.serialization;

import java.util.Optional;
import java.util.function.Function;

public final class DataResult<R> {
    private final R value;
    private final String error;
    private DataResult(R value, String error) { this.value = value; this.error = error; }
    public static <R> DataResult<R> success(R value) { return new DataResult<>(value, null); }
    public static <R> DataResult<R> error(String message) { return new DataResult<>(null, message); }
    public Optional<R> result() { return error == null ? Optional.ofNullable(value) : Optional.empty(); }
    /**
     * Gives the bare message, whereas the real DataResult gives an error object that may carry a
     * partial result.
     */
    public Optional<String> error() { return Optional.ofNullable(error); }
    public <S> DataResult<S> map(Function<? super R, ? extends S> function) { return error == null ? success(function.apply(value)) : error(error); }
    public <S> DataResult<S> flatMap(Function<? super R, DataResult<S>> function) { return error == null ? function.apply(value) : error(error); }
}
