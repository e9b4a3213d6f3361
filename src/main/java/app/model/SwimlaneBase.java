package app.model;

import java.awt.Point;
import java.awt.geom.Point2D;

/**
 * Writes and reads what one kind of diagram element keeps beyond what every element has, on
 * export and import: a subclass overrides the hooks it needs; by default they write and read
 * nothing. The read hook has LinkPersistence's name and slot types.
 */
public class SwimlaneBase {

	/**
	 * The type name of the element in the data; by default the name given.
	 */
	public String getTypeName(String defaultName) {
		return defaultName;
	}

	/**
	 * The names of the attributes this handler keeps; by default none.
	 */
	public String[] getAttributeNames() {
		return new String[0];
	}

	/**
	 * Writes the element's own keys into its node.
	 */
	public void writeAttributes(DiagramElement2 element, DataNode node, SelectionFilter filter) {
	}

	/**
	 * Reads the handler's own settings before any element is read.
	 */
	public void readParameters(DataNode node, String parentName, StringPair prefix, ImportContext context) {
	}

	/**
	 * Reads the element's own keys back from its node.
	 */
	public void configureShape(DataNode node, DiagramElement2 element, DiagramOptions3 options,
			ImportContext context) {
	}

	/**
	 * Writes the point under key as "x,y".
	 */
	protected void writePoint(String key, Point point, DataNode node) {
		node.setAttribute(key, point.x + "," + point.y);
	}

	/**
	 * Reads a point written by writePoint; an absent key gives defaultValue.
	 */
	protected Point2D readPoint(String key, DataNode node, Point2D defaultValue) {
		String text = node.getAttribute(key);
		if (text == null) {
			return defaultValue;
		}
		int comma = text.indexOf(',');
		return new Point2D.Double(Double.parseDouble(text.substring(0, comma).trim()),
				Double.parseDouble(text.substring(comma + 1).trim()));
	}
}
