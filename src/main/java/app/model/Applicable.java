package app.model;

/**
 * A step that sets stored values on an element once the elements they name can be resolved.
 */
public interface Applicable {

	void applyValues(ApplyContext ctx);
}
