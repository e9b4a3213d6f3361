package app.model;

/**
 * Base of a diagram drawn in a frame whose header names it: the name it is shown under, and
 * whether the shapes on it show their kind and their alternate kind when they leave it to the
 * diagram.
 */
public abstract class FramedDiagram extends DiagramBase2 {
	private boolean kindEnabled = true;
	private boolean alternateKindEnabled = true;

	/** The name the diagram is shown under: its title. */
	public String getDisplayName() {
		return getTitle();
	}

	public boolean isKindEnabled() {
		return kindEnabled;
	}

	public boolean isAlternateKindEnabled() {
		return alternateKindEnabled;
	}
}
