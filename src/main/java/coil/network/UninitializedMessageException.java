/*
 * Unchecked exception. The no-argument form supplies a fixed missing-fields message, and the int
 * form leaves the message null.
 */
package coil.network;

public class UninitializedMessageException extends RuntimeException {
    public UninitializedMessageException() {
        super("Message was missing required fields.  (Lite runtime could not determine which fields were missing).");
    }

    /**
     * The int is ignored and getMessage() returns null. Helpers.mapStatus throws this form for an
     * unknown status.
     */
    public UninitializedMessageException(int i) {
    }

    public UninitializedMessageException(String str) {
        super(str);
    }

    public UninitializedMessageException(String str, Throwable th) {
        super(str, th);
    }
}
