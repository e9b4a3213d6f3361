package app.model;

/**
 * Something that describes an element target with a label and a description.
 */
public interface ElementInfoSource
{
}
