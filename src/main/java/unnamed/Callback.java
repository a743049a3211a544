/*
 * Takes the error string that a dispatch hands to it.
 */
package unnamed;

/** Gets the error of kind 22. */
interface Callback {
    void onError(String error);
}
