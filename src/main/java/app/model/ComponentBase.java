package app.model;

/**
 * Base of the components that add no behaviour of their own.
 */
public class ComponentBase
{
}
