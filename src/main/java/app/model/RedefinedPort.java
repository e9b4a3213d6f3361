package app.model;

/**
 * A port that redefines an inherited port.
 */
public interface RedefinedPort extends ModelNode2
{
}
