package app.model;

public class WrappedException extends RuntimeException implements ExceptionInfo
{
    /**
     * The cause is kept in this field, not passed to the superclass, and getNestedException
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

    public Throwable getNestedException()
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
}
