/*
 * Wraps one integer type that identifies a candidate placement.
 */
package unnamed;

/** One candidate placement, by its type. */
final class Position {
    final int type;

    Position(int type) {
        this.type = type;
    }
}
