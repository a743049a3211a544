/*
 * A callback with no arguments, run once the dispatched deactivation is done.
 */
package unnamed;

/** Called by kind 25 once the file source is deactivated. */
interface CompletionCallback {
    void onSuccess();
}
