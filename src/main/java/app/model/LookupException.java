/*
 * A checked exception that carries only a message string.
 */
package app.model;

public class LookupException extends Exception
{
    public LookupException(String message)
    {
        super(message);
    }
}
