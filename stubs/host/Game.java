// The console that plays the game's part: starts the stand-in game with the mod and runs the player's commands.
package host;

import com.google.gson.*;
import com.mojang.serialization.*;
import net.fabricmc.api.*;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.networking.v1.*;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.lifecycle.v1.*;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.fabricmc.fabric.api.networking.v1.*;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;

public class Game {
    private static Game current;
    public final MinecraftServer server = new MinecraftServer();
    public final class_310 client;
    public final class_3222 player;
    public final String startup;
    private final StringBuilder out = new StringBuilder();
    private final List<Integer> particleVertices = new ArrayList<>();

    public Game() {
        // Clears listeners, key bindings and sent packets held in static lists, because each Game
        // re-runs every entrypoint in the same JVM, whereas the game starts its mods once.
        current = this;
        Event.clearAll();
        KeyBindingHelper.BINDINGS.clear();
        ServerPlayNetworking.SENT.clear();
        Objects.requireNonNull(class_2246.field_10124);
        client = new class_310();
        for (ModInitializer entrypoint : FabricLoader.getInstance().getEntrypoints("main", ModInitializer.class)) {
            entrypoint.onInitialize();
            print("entrypoint main loaded: " + entrypoint.getClass().getName());
        }
        for (ClientModInitializer entrypoint : FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class)) {
            entrypoint.onInitializeClient();
            print("entrypoint client loaded: " + entrypoint.getClass().getName());
        }
        // The overworld has no chunk generator here, unlike the game's, which generates terrain
        // from data.
        addWorld(class_1937.field_25179, null, "none", -64, 384);
        try {
            loadDimensions();
        } catch (IOException | URISyntaxException e) {
            throw new IllegalStateException("Could not read the dimensions", e);
        }
        player = new class_3222(server.method_3847(class_1937.field_25179));
        player.moveTo(player.method_37908(), 0.5, 64, 0.5, 0, 0);
        server.method_3760().method_14571().add(player);
        client.field_1687 = new class_638(class_1937.field_25179);
        client.field_1724 = new class_746(client.field_1687);
        ServerLifecycleEvents.SERVER_STARTED.listeners().forEach(listener -> listener.onServerStarted(server));
        print("game rule doImmediateRespawn: " + respawnsAtOnce());
        startup = take();
    }

    public static void main(String[] args) throws IOException {
        Game game = new Game();
        System.out.print(game.startup);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            if (line.isBlank() || line.trim().startsWith("#")) continue;
            System.out.println("> " + line);
            System.out.print(game.run(line));
            System.out.flush();
        }
    }

    public static void print(String line) {
        if (current == null) System.out.println(line);
        else current.out.append(line).append('\n');
    }

    public static String num(double value) {
        return value == Math.rint(value) && !Double.isInfinite(value) ? String.valueOf((long) value) : String.valueOf(value);
    }

    public static JsonElement readJson(String resource) {
        try (InputStream in = Game.class.getClassLoader().getResourceAsStream(resource)) {
            return in == null ? null : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private String take() { String text = out.toString(); out.setLength(0); return text; }

    private void addWorld(class_5321<class_1937> key, class_2794 generator, String generatorType, int minY, int height) {
        server.worlds.put(key, new class_3218(server, key, generator, minY, height));
        print("world " + key + ": generator " + generatorType + ", min_y " + minY + ", height " + height);
    }

    private void loadDimensions() throws IOException, URISyntaxException {
        Enumeration<URL> roots = Game.class.getClassLoader().getResources("data");
        while (roots.hasMoreElements()) {
            URL url = roots.nextElement();
            // Only data folders on disk are searched, so dimensions packed in a jar are skipped,
            // unlike the game's data pack loading.
            if (!url.getProtocol().equals("file")) continue;
            Path root = Path.of(url.toURI());
            List<Path> files;
            try (Stream<Path> walk = Files.walk(root, 3)) {
                files = walk.filter(f -> root.relativize(f).getNameCount() == 3 && f.getParent().endsWith("dimension")
                        && f.toString().endsWith(".json")).sorted().toList();
            }
            for (Path file : files) {
                JsonObject dimension = JsonParser.parseString(Files.readString(file)).getAsJsonObject();
                class_2960 typeId = class_2960.of(dimension.get("type").getAsString());
                JsonObject type = readJson("data/" + typeId.namespace() + "/dimension_type/" + typeId.path() + ".json").getAsJsonObject();
                JsonObject generatorJson = dimension.getAsJsonObject("generator");
                String generatorType = generatorJson.get("type").getAsString();
                Codec<? extends class_2794> codec = class_7923.field_41157.get(class_2960.of(generatorType));
                if (codec == null) throw new IllegalStateException("No chunk generator " + generatorType + " for " + file);
                DataResult<? extends class_2794> generator = codec.parse(JsonOps.INSTANCE, generatorJson);
                String name = file.getFileName().toString().replace(".json", "");
                addWorld(class_5321.method_29179(class_7924.field_41223, new class_2960(file.getParent().getParent().getFileName().toString(), name)),
                        generator.result().orElseThrow(() -> new IllegalStateException(generator.error().orElse("") + " in " + file)),
                        generatorType, type.get("min_y").getAsInt(), type.get("height").getAsInt());
            }
        }
    }

    public String run(String line) {
        String[] a = line.trim().split("\\s+");
        try {
            switch (a[0]) {
                case "fill" -> fill(pos(a, 1), pos(a, 4), a[7]);
                case "hold" -> {
                    player.setStackInHand(class_1268.MAIN_HAND, new class_1799(
                            a[1].equals("minecraft:flint_and_steel") ? new class_1786() : new class_1792(a[1], 0)));
                    print("Player holds " + a[1]);
                }
                case "use" -> use(pos(a, 1));
                case "tp" -> teleport(a);
                case "tick" -> {
                    for (int i = a.length > 1 ? Integer.parseInt(a[1]) : 1; i > 0; i--) tick();
                }
                case "block" -> block(pos(a, 1));
                case "die" -> kill(player);
                case "rejoin" -> rejoin();
                case "key" -> {
                    int code = Integer.parseInt(a[1]);
                    KeyBindingHelper.BINDINGS.stream().filter(binding -> binding.code == code).forEach(class_304::press);
                    tick();
                    print(screen());
                }
                case "pause" -> {
                    client.method_1507(new class_433());
                    print(screen());
                }
                case "click" -> click(line.trim().substring("click".length()).trim());
                case "look" -> look();
                default -> print("error: unknown command " + a[0]);
            }
        } catch (IllegalArgumentException | IndexOutOfBoundsException e) {
            print("error: bad arguments for " + a[0] + (e.getMessage() == null ? "" : " (" + e.getMessage() + ")"));
        }
        return take();
    }

    private static class_2338 pos(String[] a, int from) {
        return new class_2338(Integer.parseInt(a[from]), Integer.parseInt(a[from + 1]), Integer.parseInt(a[from + 2]));
    }

    private void fill(class_2338 from, class_2338 to, String id) {
        class_2248 block = class_7923.field_41175.get(class_2960.of(id));
        if (block == null) throw new IllegalArgumentException("no block " + id);
        int count = 0;
        for (int x = Math.min(from.x(), to.x()); x <= Math.max(from.x(), to.x()); x++)
            for (int y = Math.min(from.y(), to.y()); y <= Math.max(from.y(), to.y()); y++)
                for (int z = Math.min(from.z(), to.z()); z <= Math.max(from.z(), to.z()); z++, count++)
                    player.method_37908().method_8652(new class_2338(x, y, z), block.method_9564(), 3);
        print("filled " + count + " blocks with " + id);
    }

    /**
     * If every listener passes, nothing else happens. The game would instead go on to the block's
     * and item's own use, such as flint and steel lighting fire.
     */
    private void use(class_2338 pos) {
        class_1269 result = class_1269.field_5811;
        for (UseBlockCallback callback : UseBlockCallback.EVENT.listeners()) {
            result = callback.interact(player, player.method_37908(), class_1268.MAIN_HAND, new class_3965(pos));
            if (result != class_1269.field_5811) break;
        }
        print("use " + pos + ": " + result);
    }

    private void teleport(String[] a) {
        class_3218 world = a.length > 4
                ? server.method_3847(class_5321.method_29179(class_7924.field_41223, class_2960.of(a[4])))
                : (class_3218) player.method_37908();
        if (world == null) throw new IllegalArgumentException("no world " + a[4]);
        player.moveTo(world, Double.parseDouble(a[1]), Double.parseDouble(a[2]), Double.parseDouble(a[3]), player.yaw, player.pitch);
        print("Player is " + where(player));
    }

    private void block(class_2338 pos) {
        class_3218 world = (class_3218) player.method_37908();
        class_2680 state = world.method_8320(pos);
        class_2625 sign = state.method_27852(class_2246.field_10121) ? world.blockEntity(pos) : null;
        print(pos + ": " + state + (sign != null && sign.frontText != null ? ", sign: " + sign.frontText : ""));
    }

    /**
     * Respawns at once with no respawn screen, whatever doImmediateRespawn says, at the stored
     * spawn or else the overworld spawn. Other entities are only removed from their world.
     */
    public void kill(class_1309 entity) {
        print(entity + " died");
        ServerLivingEntityEvents.AFTER_DEATH.listeners().forEach(listener -> listener.afterDeath(entity, new class_1282()));
        if (!(entity instanceof class_3222 dead)) {
            entity.method_37908().entities.remove(entity);
            return;
        }
        boolean set = dead.spawnWorld != null;
        class_3218 world = server.method_3847(set ? dead.spawnWorld : class_1937.field_25179);
        class_2338 spawn = set ? dead.spawnPos : world.method_43126();
        dead.moveTo(world, spawn.x() + 0.5, spawn.y(), spawn.z() + 0.5, dead.yaw, dead.pitch);
        print("Player respawned " + where(dead));
    }

    /**
     * Only the DISCONNECT events fire. Unlike a real reconnect, the same player object stays and
     * no JOIN event follows.
     */
    private void rejoin() {
        ServerPlayConnectionEvents.DISCONNECT.listeners().forEach(listener -> listener.onPlayDisconnect(new class_3244(player), server));
        ClientPlayConnectionEvents.DISCONNECT.listeners().forEach(listener -> listener.onPlayDisconnect(null, client));
        server.method_3760().method_14571().remove(player);
        print("Player left the game");
        server.method_3760().method_14571().add(player);
        print("Player joined the game");
    }

    private void click(String text) {
        class_437 screen = client.field_1755;
        if (screen == null) throw new IllegalArgumentException("no screen is open");
        if (text.isEmpty()) throw new IllegalArgumentException("no button text");
        screen.buttons.stream().filter(button -> button.getMessage().getString().startsWith(text)).findFirst()
                .orElseThrow(() -> new IllegalArgumentException("no button " + text)).onPress();
        print(screen());
    }

    private String screen() {
        class_437 screen = client.field_1755;
        return screen == null ? "screen: none" : "screen: " + screen.method_25440() + " "
                + screen.buttons.stream().map(button -> "[" + button.getMessage() + "]").collect(Collectors.joining(" "));
    }

    private static String where(class_1297 entity) {
        return "in " + entity.method_37908().method_27983() + " at " + new class_243(entity.x, entity.y, entity.z);
    }

    private boolean respawnsAtOnce() { return server.method_3767().method_20746(class_1928.field_20638).get(); }

    /**
     * Packets sent this tick reach the client handlers within the same tick and on this thread.
     * Real networking instead delivers them later from the network thread.
     */
    public void tick() {
        for (class_3218 world : server.worlds.values()) {
            for (class_1297 entity : List.copyOf(world.entities)) collide(world, entity);
        }
        ServerTickEvents.END_SERVER_TICK.listeners().forEach(listener -> listener.onEndTick(server));
        List<ServerPlayNetworking.Packet> packets = List.copyOf(ServerPlayNetworking.SENT);
        ServerPlayNetworking.SENT.clear();
        for (ServerPlayNetworking.Packet packet : packets) {
            ClientPlayNetworking.PlayChannelHandler receiver = ClientPlayNetworking.RECEIVERS.get(packet.channel());
            if (receiver != null) receiver.receive(client, null, packet.buf(), null);
        }
        class_746 clientPlayer = client.field_1724;
        clientPlayer.moveTo(client.field_1687, player.x, player.y, player.z, player.yaw, player.pitch);
        List<Runnable> tasks = List.copyOf(client.tasks);
        client.tasks.clear();
        tasks.forEach(Runnable::run);
        ClientTickEvents.END_CLIENT_TICK.listeners().forEach(listener -> listener.onEndTick(client));
        client.method_1483().tick();
        for (class_703 particle : List.copyOf(client.particles)) particle.method_3070();
        client.particles.removeIf(particle -> !particle.isAlive());
        frame(clientPlayer);
    }

    private static void collide(class_3218 world, class_1297 entity) {
        for (int x = (int) Math.floor(entity.x - 0.3); x <= Math.floor(entity.x + 0.3 - 1e-7); x++)
            for (int y = (int) Math.floor(entity.y); y <= Math.floor(entity.y + 1.8 - 1e-7); y++)
                for (int z = (int) Math.floor(entity.z - 0.3); z <= Math.floor(entity.z + 0.3 - 1e-7); z++) {
                    if (entity.method_37908() != world) return;
                    class_2338 pos = new class_2338(x, y, z);
                    class_2680 state = world.method_8320(pos);
                    state.method_26204().method_9548(state, world, pos, entity);
                }
    }

    private void frame(class_746 clientPlayer) {
        class_289.drawn.clear();
        class_332 context = new class_332();
        HudRenderCallback.EVENT.listeners().forEach(listener -> listener.onHudRender(context, 1));
        if (client.field_1755 != null) client.field_1755.method_25394(context, 0, 0, 1);
        class_4184 camera = new class_4184(new class_243(clientPlayer.x, clientPlayer.y + 1.62, clientPlayer.z), clientPlayer.yaw, clientPlayer.pitch);
        particleVertices.clear();
        for (class_703 particle : client.particles) {
            class_287 buffer = new class_287();
            particle.method_3074(buffer, camera, 1);
            particleVertices.add(buffer.vertices.size());
        }
    }

    private void look() {
        print("Player " + where(player) + ", yaw " + num(player.yaw) + ", pitch " + num(player.pitch));
        print("spawn point: " + (player.spawnWorld == null ? "none" : player.spawnWorld + " " + player.spawnPos));
        class_1799 held = player.method_5998(class_1268.MAIN_HAND);
        print("held: " + (held.isEmpty() ? "nothing" : held.method_7909() + ", damage " + held.damage));
        print("game rule doImmediateRespawn: " + respawnsAtOnce());
        print(screen());
        List<class_1101> sounds = client.method_1483().playing;
        print("sounds playing: " + (sounds.isEmpty() ? "none" : sounds.stream().map(s -> s.sound.id().toString()).collect(Collectors.joining(", "))));
        print("particles: " + client.particles.size() + " live");
        for (int i = 0; i < client.particles.size() && i < particleVertices.size(); i++) {
            print("  particle " + client.particles.get(i) + ", " + particleVertices.get(i) + " vertices");
        }
        print("drawn: " + (class_289.drawn.isEmpty() ? "nothing" : String.join("; ", class_289.drawn)));
    }
}
