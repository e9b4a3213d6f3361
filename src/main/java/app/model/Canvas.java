package app.model;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The layout canvas of a diagram: keeps one presentation per diagram element and finds the
 * elements a connector joins.
 */
public class Canvas {

	/** Finds the elements at the two ends of a connector. */
	public interface LinkModel {
		DiagramElement2 getSourceOf(Connector connector);

		DiagramElement2 getTargetOf(Connector connector);
	}

	private final Map presentations = new LinkedHashMap();

	/** Ends of a connector as the connector records them: its shapes, else the connectors it is joined to. */
	private final LinkModel linkModel = new LinkModel() {
		public DiagramElement2 getSourceOf(Connector connector) {
			return connector.getFromShape() != null ? connector.getFromShape() : connector.getFromConnector();
		}

		public DiagramElement2 getTargetOf(Connector connector) {
			return connector.getToShape() != null ? connector.getToShape() : connector.getToConnector();
		}
	};

	public LinkModel getLinkModel() {
		return linkModel;
	}

	/** Puts the presentation of an element on the canvas and updates it from that element. */
	public void add(DiagramElement2 element, PresentationBase presentation) {
		presentations.put(element, presentation);
		presentation.updateFromPresentation(this, element);
	}

	/** The presentation of the element on this canvas, or null. */
	public Presentation getPresentationFor(DiagramElement2 element) {
		return element == null ? null : (Presentation) presentations.get(element);
	}

	public boolean contains(Presentation presentation) {
		return presentations.containsValue(presentation);
	}
}
