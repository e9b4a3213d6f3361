/*
 * Declares read and write access to a connector's from and to labels, covering visibility flags,
 * bounds given as a Rectangle or as four ints, and a resettable flag, along with string keys named
 * after those properties.
 */
package app.model;

import java.awt.Rectangle;

public interface EdgeLabelAccessor extends ConnectorStyleModel {
	String hasFromLabel = "hasFromLabel";
	String hasToLabel = "hasToLabel";
	String fromLabelRect = "fromLabelRect";
	String toLabelRect = "toLabelRect";
	String requestResetLabels = "requestResetLabels";
	void setFromLabelVisible(boolean visible);
	boolean isToLabelVisible();
	void setToLabelVisible(boolean visible);
	boolean isFromLabelVisible();
	void setFromLabelRect(Rectangle location);
	Rectangle getFromLabelRect();
	void setFromLabelBounds(int x, int y, int width, int height);
	void setToLabelRect(Rectangle location);
	Rectangle getToLabelRect();
	void setToLabelBounds(int x, int y, int width, int height);
	void setLabelsResettable(boolean resettable);
	boolean isLabelsResettable();
}
