/*
 * Holds back evaluation of queued values until the first get(). Under the lock, that call builds
 * the set once and empties the queue, and later calls return the same set.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Collects values; those added before the first get() are evaluated only then (kind 4). */
final class Collector {
    /** null until get() assigns it. */
    Set<Object> state;
    final List<Value> pending = new ArrayList<>();

    synchronized Set<Object> get() {
        if (state == null) {
            state = new HashSet<>();
            for (Value value : pending) {
                state.add(value.get());
            }
            // Clearing the queue means no queued value is evaluated a second time.
            pending.clear();
        }
        return state;
    }
}
