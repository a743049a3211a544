/*
 * A result slot that is written once. get blocks until value is non-null, then throws the wrapped
 * failure as an ExecutionException or maps the null sentinel back to null.
 */
package unnamed;

import java.util.concurrent.ExecutionException;

/** A future, completed once through Futures.HELPER. */
final class Node {
    /** null until done; then the value, Futures.NULL or a Futures.Failure. */
    volatile Object value;

    /** Waits until done and returns the value. */
    synchronized Object get() throws InterruptedException, ExecutionException {
        // The loop re-checks after every wake-up, so a spurious wake-up never returns an unset
        // value.
        while (value == null) {
            wait();
        }
        Object done = value;
        if (done instanceof Futures.Failure) {
            throw new ExecutionException(((Futures.Failure) done).cause);
        }
        return done == Futures.NULL ? null : done;
    }
}
