/*
 * Appends text elements to a builder, optionally passing each one through a transform first.
 */
package unnamed;

import java.util.function.UnaryOperator;

/** Joins text elements. */
final class TextUtil {
    private TextUtil() {
    }

    /** Appends the element, through the transform when one is given. */
    static void appendElement(StringBuilder builder, String element, UnaryOperator<String> transform) {
        // With a null transform the element is appended unchanged.
        builder.append(transform != null ? transform.apply(element) : element);
    }
}
