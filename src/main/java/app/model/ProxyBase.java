package app.model;

/**
 * Base of the member-less proxy entry ProxyEntry; holds no state of its own.
 */
public abstract class ProxyBase {
}
