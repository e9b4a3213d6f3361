package app.model;

/**
 * Listener a plugin adds to a diagram (DiagramSettings3.addSubdiagram); the diagram wrapper tells
 * it of every property change of the wrapped diagram, with the values already wrapped.
 */
public interface WrapperListener {
	void onPropertyChanged(DiagramSettings3 source, String propertyName, Object oldValue, Object newValue);
}
