package app.model;

/**
 * Base of the element stubs: a template that declares nothing of its own.
 */
public class ElementTemplate
{
}
