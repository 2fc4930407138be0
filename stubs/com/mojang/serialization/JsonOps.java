// Stand-in for DataFixerUpper's JsonOps: reads JSON; the stand-in game writes none.
package com.mojang.serialization;

import com.google.gson.JsonElement;

public final class JsonOps implements DynamicOps<JsonElement> {
    public static final JsonOps INSTANCE = new JsonOps();

    /**
     * The real JsonOps builds JSON elements; this one throws for any value.
     */
    @Override public JsonElement create(Object value) { throw new UnsupportedOperationException("The stand-in game writes no JSON"); }

    @Override public Object read(JsonElement input) {
        if (input.isJsonObject()) return input.getAsJsonObject().asMap();
        if (input.isJsonArray()) return input.getAsJsonArray().asList();
        return input.isJsonPrimitive() && input.getAsJsonPrimitive().isBoolean() ? input.getAsBoolean() : input.getAsString();
    }
}
