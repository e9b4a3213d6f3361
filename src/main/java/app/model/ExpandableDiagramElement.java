package app.model;

/**
 * A shape whose content is shown down to an expanded level.
 */
public abstract class ExpandableDiagramElement extends DiagramElement3 {
	private int expandedLevel;

	protected ExpandableDiagramElement(String key) {
		super(key);
	}

	public int getExpandedLevel() {
		return expandedLevel;
	}

	public void setExpandedLevel(int expandedLevel) {
		this.expandedLevel = expandedLevel;
		refresh();
	}
}
