package app.model;

import javax.swing.Icon;

/**
 * Describes a kind of element to the user interface; a subclass gives its icon.
 */
public class ElementDescriptor {
	/*
	 * Where the Model Validator found a saved element (ProjectManager.findDescriptor): its record,
	 * the archive entry holding it, and either the index that lists its own entry or its path
	 * inside the root of that entry.
	 */
	public String id;
	public String name;
	public String entryName;
	public XmlElement element;
	public ModelHistory history;
	public ElementPath path;

	/**
	 * The icon shown for the element; none unless a subclass gives one.
	 */
	public Icon getIcon() {
		return null;
	}
}
