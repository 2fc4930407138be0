// Stand-in for Fabric API's ServerPlayNetworking.
package net.fabricmc.fabric.api.networking.v1;

import host.Game;
import net.minecraft.*;

import java.util.*;

public final class ServerPlayNetworking {
    public static final List<Packet> SENT = new ArrayList<>();

    public static void send(class_3222 player, class_2960 channel, class_2540 buf) {
        // Only logs and records the packet; nothing is transmitted.
        Game.print("packet " + channel + " to " + player + ": " + buf);
        SENT.add(new Packet(channel, buf));
    }

    public record Packet(class_2960 channel, class_2540 buf) {
    }
}
