/*
 * Supplies the one atomic write that completes a Node, plus a sentinel for null results, a wrapper
 * for failures, and the notify that wakes waiters. Callers set the value through
 * compareAndSetValue, and only when that succeeds do they call complete.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/** Completes a Node atomically. */
final class Futures {
    /** Stands for a null value, since null means not done. */
    static final Object NULL = new Object();
    static final Futures HELPER = new Futures();

    /**
     * This reflective updater needs Node.value to stay a volatile Object field named value.
     */
    private final AtomicReferenceFieldUpdater<Node, Object> value =
            AtomicReferenceFieldUpdater.newUpdater(Node.class, Object.class, "value");

    private Futures() {
    }

    boolean compareAndSetValue(Node node, Object expect, Object update) {
        return value.compareAndSet(node, expect, update);
    }

    /** Wakes the threads waiting in get(); call it after the value is set. */
    static void complete(Node node) {
        // notifyAll needs the node's monitor, which is the same one that Node.get waits on.
        synchronized (node) {
            node.notifyAll();
        }
    }

    /** A failure, held so that a value that is itself a Throwable is never taken for one. */
    static final class Failure {
        final Throwable cause;

        Failure(Throwable cause) {
            this.cause = cause;
        }
    }
}
