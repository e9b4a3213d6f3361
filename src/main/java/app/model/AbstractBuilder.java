/*
 * Base for builders that keep a data node and element context, and turn bindings, a project and a
 * name into a diagram container.
 */
package app.model;

import java.util.Hashtable;

public abstract class AbstractBuilder {
	final protected DataNode context;
	protected ElementContext config;

	public AbstractBuilder(DataNode context, ElementContext config) {
		this.context = context;
		this.config = config;
	}

	public abstract DiagramContainer load(Hashtable bindings, UmlProject subject, String name);
}
