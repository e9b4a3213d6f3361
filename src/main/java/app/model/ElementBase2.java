package app.model;

/**
 * An entry of the service registry (Services).
 */
public abstract class ElementBase2 {
}
