package app.model;

public class WrappedException extends RuntimeException implements ExceptionInfo
{
    /**
     * The cause is kept in this field, not passed to the superclass, and getThrowable
     * returns it.
     */
    private Throwable cause;

    public WrappedException()
    {
    }

    public WrappedException(String message)
    {
        super(message);
    }

    /**
     * With only a cause given, getRawMessage returns null.
     */
    public WrappedException(Throwable cause)
    {
        this.cause = cause;
    }

    public WrappedException(String message, Throwable cause)
    {
        super(message);
        this.cause = cause;
    }

    public Throwable getThrowable()
    {
        return cause;
    }

    @Override
    public String getMessage()
    {
        // The message shown to callers is built by ExceptionFormatter, while getRawMessage returns
        // the constructor text unchanged.
        return ExceptionFormatter.format(this);
    }

    public String getRawMessage()
    {
        return super.getMessage();
    }

    /**
     * The stack trace of the cause, or null when there is none.
     */
    public String getDetails()
    {
        if (cause == null)
            return null;
        java.io.StringWriter text = new java.io.StringWriter();
        cause.printStackTrace(new java.io.PrintWriter(text));
        return text.toString();
    }
}
