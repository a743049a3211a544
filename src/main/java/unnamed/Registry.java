/*
 * Gives each added instance the next number from a counter that starts at 0. Instances are keyed
 * by identity, and every method is synchronized.
 */
package unnamed;

import java.util.IdentityHashMap;
import java.util.Map;

/** The instance registry: each instance added gets a new id. */
final class Registry {
    private final Map<Object, Long> ids = new IdentityHashMap<>();
    private long nextId;

    synchronized long add(Object instance) {
        // Adding the same instance again overwrites its id, so it keeps only the latest one.
        long id = nextId++;
        ids.put(instance, id);
        return id;
    }

    synchronized boolean contains(Object instance) {
        return ids.containsKey(instance);
    }

    /** The instance's id, or null when it is not registered. */
    synchronized Long idOf(Object instance) {
        return ids.get(instance);
    }
}
