/*
 * Two volatile slots, one for each outcome, so another thread sees whichever one the task set.
 */
package unnamed;

/** Keeps the result or the exception that a task completes it with. */
final class Result {
    volatile Object result;
    volatile Exception exception;

    void setResult(Object result) {
        this.result = result;
    }

    void setException(Exception exception) {
        this.exception = exception;
    }
}
