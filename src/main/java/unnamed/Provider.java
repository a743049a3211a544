/*
 * Holds a state that starts as the UNSET value, together with the listener that a provided value
 * goes to.
 */
package unnamed;

/** Takes its value once (kind 3); the listener it is made with is handed that value. */
final class Provider {
    /** The state before anything is provided. */
    static final Value UNSET = () -> null;

    volatile Value state = UNSET;
    Listener listener;

    Provider(Listener listener) {
        this.listener = listener;
    }
}
