package app.model;

/**
 * An element a focus request is made for.
 */
interface FocusElement
{
}
