/*
 * Like Value, except that evaluation may throw a checked exception.
 */
package unnamed;

/** A value whose evaluation may fail. */
interface Supplier {
    Object get() throws Exception;
}
