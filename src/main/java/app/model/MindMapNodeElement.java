/*
 * A mind map node shape whose only state of its own is the collapsed flag, saved and read under
 * DiagramKeys2.collapsed after the DiagramElement3 data.
 */
package app.model;

import java.io.IOException;

/**
 * A mind map node shape, collapsed or expanded.
 */
public class MindMapNodeElement extends DiagramElement3 {

	private boolean collapsed;

	public MindMapNodeElement() {
		super(ModelElementTypes.mindMapNode);
	}

	@Override
	protected XmlElement writeAttributes(WriteContext context) throws IOException {
		XmlElement elem = super.writeAttributes(context);
		ElementIdentity.writeBoolean(elem, DiagramKeys2.collapsed, collapsed);
		return elem;
	}

	@Override
	protected void readFields(XmlElement elem, ReadContext context) throws IOException, ParseException {
		super.readFields(elem, context);
		// This goes through setCollapsed, so a loaded value that differs refreshes the shape and
		// fires the change, and a missing key keeps the current flag.
		setCollapsed(ElementIdentity.readBoolean(elem, DiagramKeys2.collapsed, collapsed));
	}

	public void setCollapsed(boolean value) {
		if (value != collapsed) {
			collapsed = value;
			refresh();
			firePropertyChanged(DiagramKeys2.collapsed, null);
		}
	}

	public boolean isCollapsed() {
		return collapsed;
	}
}
