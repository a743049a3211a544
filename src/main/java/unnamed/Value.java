/*
 * A value that is computed lazily; get may compute it again on each call.
 */
package unnamed;

/** A value that is evaluated only when it is read. */
interface Value {
    Object get();
}
