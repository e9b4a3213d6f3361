package app.model;

/**
 * Base of the member-less adapter TypedAdapter; holds no state of its own.
 */
public abstract class TypedAdapterBase {
}
