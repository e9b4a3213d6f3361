package app.model;

/**
 * What a view built by ViewBuilder is for; it is handed on to the result unchanged.
 */
public interface ViewSpec {
}
