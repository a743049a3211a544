/*
 * Pairs a kind and a target with the last value handed to it. handle only records that value, and
 * the field is volatile so another thread sees it.
 */
package unnamed;

/** A handler of the given kind around its target, such as the reply handler of kind 14. */
final class Listener {
    final int kind;
    final Object target;
    /** What the listener was handed, null until then. */
    volatile Object received;

    Listener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    void handle(Object value) {
        received = value;
    }
}
