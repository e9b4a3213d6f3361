package app.model;

/**
 * Base of the member-less model proxy alias ModelProxyAlias; holds no state of its own.
 */
public abstract class ModelProxyBase {
}
