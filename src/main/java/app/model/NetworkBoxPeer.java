/*
 * Wraps a DiagramOverviewElement and gives get and set access to its mode.
 */
package app.model;

public class NetworkBoxPeer extends ElementBase implements ModeConstants {
	protected final DiagramOverviewElement node;

	public NetworkBoxPeer(DiagramElement2 diagramElement) {
		super(diagramElement);
		// Diagram elements of any other type throw ClassCastException here, after super has
		// already run.
		node = (DiagramOverviewElement) diagramElement;
	}

	@Override
	public DiagramElement2 getElement() {
		return node;
	}

	public void setMode(int mode) {
		checkModifiable();
		node.setMode(mode);
	}

	public int getMode() {
		return node.getMode();
	}
}
