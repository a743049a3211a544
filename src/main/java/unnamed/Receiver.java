/*
 * An interface with one method that accepts a dispatched Intent.
 */
package unnamed;

/** Gets the Intent of kind 9. */
interface Receiver {
    void onIntent(android.content.Intent intent);
}
