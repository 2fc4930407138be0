// Stand-in for Fabric API's ParticleFactoryRegistry.
package net.fabricmc.fabric.api.client.particle.v1;

import com.google.gson.*;
import host.Game;
import net.minecraft.*;

import java.util.*;

public final class ParticleFactoryRegistry {
    private static final ParticleFactoryRegistry INSTANCE = new ParticleFactoryRegistry();
    private final Map<class_2400, class_707<class_2400>> factories = new HashMap<>();
    public static ParticleFactoryRegistry getInstance() { return INSTANCE; }

    public void register(class_2400 type, PendingParticleFactory<class_2400> factory) {
        // Creates the factory at once with sprites read from the particle JSON; Fabric loads
        // particle sprites during resource reloading instead.
        factories.put(type, factory.create(sprites(class_7923.field_41180.getId(type))));
    }

    public class_707<class_2400> get(class_2400 type) { return factories.get(type); }

    private static class_4002 sprites(class_2960 id) {
        String file = "assets/" + id.namespace() + "/particles/" + id.path() + ".json";
        JsonElement json = Game.readJson(file);
        if (json == null) Game.print("warning: missing " + file);
        List<class_2960> sprites = new ArrayList<>();
        for (JsonElement texture : json == null ? new JsonArray() : json.getAsJsonObject().getAsJsonArray("textures")) {
            class_2960 sprite = class_2960.of(texture.getAsString());
            String png = "assets/" + sprite.namespace() + "/textures/particle/" + sprite.path() + ".png";
            if (Game.class.getClassLoader().getResource(png) == null) Game.print("warning: missing " + png);
            sprites.add(sprite);
        }
        return new class_4002(sprites);
    }

    public interface PendingParticleFactory<T> {
        class_707<T> create(class_4002 spriteProvider);
    }
}
