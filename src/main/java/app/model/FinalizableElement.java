package app.model;

/**
 * Base of the shapes that can be marked final; the mark is kept as the "final" boolean property.
 */
public abstract class FinalizableElement extends DiagramElement3 {

	public FinalizableElement(String key) {
		super(key);
	}

	public boolean isFinal() {
		return getBooleanProperty("final");
	}
}
