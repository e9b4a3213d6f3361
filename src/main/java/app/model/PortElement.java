package app.model;

/**
 * A port of a model element.
 */
public interface PortElement extends ModelNode2
{
}
