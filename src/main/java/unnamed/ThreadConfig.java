/*
 * Bundles the thread priority and the optional StrictMode policy that are applied before a
 * dispatched task runs.
 */
package unnamed;

import android.os.StrictMode;

/** The priority and StrictMode policy that kind 5 sets before its task runs. */
final class ThreadConfig {
    final int priority;
    /** null leaves the thread's policy as it is. */
    final StrictMode.ThreadPolicy policy;

    ThreadConfig(int priority, StrictMode.ThreadPolicy policy) {
        this.priority = priority;
        this.policy = policy;
    }
}
