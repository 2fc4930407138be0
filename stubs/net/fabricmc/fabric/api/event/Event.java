// Stand-in for Fabric API's Event.
package net.fabricmc.fabric.api.event;

import java.util.*;

public final class Event<T> {
    private static final List<Event<?>> ALL = new ArrayList<>();
    private final List<T> listeners = new ArrayList<>();
    public Event() { ALL.add(this); }
    public void register(T listener) { listeners.add(listener); }
    /**
     * Fabric exposes invoker() rather than this listener list.
     */
    public List<T> listeners() { return listeners; }
    public static void clearAll() { ALL.forEach(event -> event.listeners.clear()); }
}
