package app.model;

/**
 * Builds the message shown for a wrapped exception from its own text and its cause.
 */
public final class ExceptionFormatter
{
    private ExceptionFormatter()
    {
    }

    /**
     * The text given to the exception, followed by the cause after ": "; either alone when the
     * other is missing.
     */
    public static String format(WrappedException e)
    {
        String message = e.getRawMessage();
        Throwable cause = e.getThrowable();
        if (cause == null)
            return message;
        return message == null ? cause.toString() : message + ": " + cause;
    }
}
