/*
 * Keeps one map for the whole process from name to instance. The constructor registers the new
 * instance and replaces any earlier one of that name. getInstance throws when the name is absent.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** A named instance; making one registers it under its name until it is deleted. */
final class Cache {
    private static final Map<String, Cache> INSTANCES = new ConcurrentHashMap<>();

    final String name;

    Cache(String name) {
        this.name = name;
        INSTANCES.put(name, this);
    }

    static Cache getInstance(String name) {
        Cache cache = INSTANCES.get(name);
        if (cache == null) {
            throw new IllegalStateException("No cache named " + name);
        }
        return cache;
    }

    void delete() {
        // The two-argument remove drops the entry only while it still maps to this instance, so a
        // later instance of the same name stays registered.
        INSTANCES.remove(name, this);
    }
}
