/*
 * success and error only store their arguments, so a later call overwrites an earlier one and both
 * kinds of field can end up set; the delegate is only stored here.
 */
package unnamed;

/** The answer to a method call; keeps what it got. A wrapping reply answers for its delegate. */
public final class Reply {
    final Reply delegate;
    Object result;
    String errorCode;
    String errorMessage;
    Object errorDetails;

    public Reply(Reply delegate) {
        this.delegate = delegate;
    }

    public void success(Object result) {
        this.result = result;
    }

    public void error(String code, String message, Object details) {
        this.errorCode = code;
        this.errorMessage = message;
        this.errorDetails = details;
    }
}
