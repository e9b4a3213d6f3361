package app.model;

/**
 * Base of the plain holders of values (ParameterHolder).
 */
public abstract class ValueObject {
}
