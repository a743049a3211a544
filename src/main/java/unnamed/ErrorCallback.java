/*
 * Takes the error string for dispatch kinds that are not matched.
 */
package unnamed;

/** Gets the error of every kind that run() does not match. */
interface ErrorCallback {
    void onError(String error);
}
