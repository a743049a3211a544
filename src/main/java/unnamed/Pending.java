/*
 * Pairs the owner with the reply that gets this request's answer; both are fixed when it is made.
 */
package unnamed;

/** A pending snapshot request: its owner and the Reply that gets the answer. */
public final class Pending {
    final Owner owner;
    final Reply result;

    Pending(Owner owner, Reply result) {
        this.owner = owner;
        this.result = result;
    }
}
