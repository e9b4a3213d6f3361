package app.model;

import java.awt.Color;

/**
 * A diagram element as its parent and its style see it: colors, the model element it shows, its
 * style element and its children.
 */
public interface ChildElement {

	/** The role of a child element's node in a ChildElementCollection. */
	String TYPE_KEY = "child";

	String getName();

	Color getColor(String key);

	void setColor(String key, Color color);

	Color getBackground();

	void setBackground(Color color);

	Color getForeground();

	void setForeground(Color color);

	ModelNode2 getElementModel();

	void setElementModel(ModelNode2 model);

	void setStyleElement(ModelNode2 style);

	void fireStyleChanged(String code);

	boolean addChild(DiagramElement3 child);
}
