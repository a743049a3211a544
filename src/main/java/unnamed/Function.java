/*
 * Holds only an arity number, fixed when it is made.
 */
package unnamed;

/** A function of the given arity, the end that a channel reply is handed to. */
final class Function {
    final int arity;

    Function(int arity) {
        this.arity = arity;
    }
}
