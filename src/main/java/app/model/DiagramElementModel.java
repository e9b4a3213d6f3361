/*
 * Declares what a diagram element's model offers to callers: its text, subtype, kind, tags, notes,
 * aliases and z-order; state queries such as hidden, locked, dirty or movable; property-change
 * listeners and per-session links; and navigation to its model element, parent and children, with
 * element creation and containment checks.
 */
package app.model;

import java.beans.PropertyChangeListener;

public interface DiagramElementModel {

	String getText();

	void addPropertyChangeListener(PropertyChangeListener listener);

	DiagramContainer getFormat();

	String getSubtype();

	boolean isEditable();

	void removePropertyChangeListener(PropertyChangeListener listener);

	void addTags(String[] tags);

	void removeTags(String[] tags);

	String[] getTags();

	String getKind();

	void setZOrder(int zOrder);

	int getZOrder();

	boolean isHidden();

	String getNotes();

	String[] getAliases();

	void addLink(UserSession session);

	void setExpanded(boolean expanded);

	void setSubtype(String subtype);

	void setText(String text);

	ModelNode2 getModelElement();

	boolean isReadOnly();

	boolean isLocked();

	DiagramElement4 getDiagramElement();

	void refresh();

	void removeLink(UserSession session);

	ModelNode2 getParentElement();

	ModelNode2 createElement(ModelNode2 parent, String type);

	ModelNode2[] getChildElements();

	boolean isDirty();

	boolean isDeletable();

	boolean isMovable();

	boolean canContain(ModelNode2 element);

	void attachElement(ModelNode2 element, ChangeListener3 listener);
}
