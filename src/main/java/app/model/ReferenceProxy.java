package app.model;

/**
 * A named stand-in for a referenced element.
 */
public interface ReferenceProxy
{
    String getName();
}
