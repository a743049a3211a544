/*
 * A single shared instance that stands for a completed task with no value.
 */
package unnamed;

/** The result of a task that has no value. */
final class Unit {
    static final Unit INSTANCE = new Unit();

    private Unit() {
    }
}
