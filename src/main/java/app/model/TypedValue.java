package app.model;

/**
 * A value with a kind, the name of its type and its own (qualified) name.
 */
public interface TypedValue {

	int getValueKind();

	String getValueType();

	String getName();
}
