package app.model;

/**
 * What a quality check runs in; the checks take it as their first argument.
 */
public interface CheckContext
{
}
