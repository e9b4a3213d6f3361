package app.model;

/**
 * The target an element info entry points at.
 */
public interface ElementTarget
{
}
