/*
 * Fails its node with a wrapped throwable only if no value is set yet, then wakes the waiting
 * threads; a lost race does nothing.
 */
package unnamed;

/** Completes its future; kind 6 sets the value, a failure comes through setException. */
final class Completer {
    final Node future;

    Completer(Node future) {
        this.future = future;
    }

    void setException(Throwable throwable) {
        if (Futures.HELPER.compareAndSetValue(future, null, new Futures.Failure(throwable))) {
            Futures.complete(future);
        }
    }
}
