/*
 * A callback with no arguments, run once the dispatched deactivation is done.
 */
package unnamed;

/** Called by kind 24 once the file source is deactivated. */
interface SuccessCallback {
    void onSuccess();
}
