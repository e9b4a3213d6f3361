package app.model;

/**
 * Base of the member-less model proxy alias ModelProxyAliasB; holds no state of its own.
 */
public abstract class ModelProxyBaseB {
}
