/*
 * Packs varargs into a fixed-size list that is backed by the array.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

/** Builds the arguments of a channel message. */
final class Helper {
    private Helper() {
    }

    static List<Object> argumentsOf(Object... arguments) {
        return Arrays.asList(arguments);
    }
}
