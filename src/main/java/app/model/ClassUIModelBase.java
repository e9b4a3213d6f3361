/*
 * Shape writer registered as ClassUIModel, or under a subclass's name, that writes its base
 * properties.
 */
package app.model;

import java.util.Collection;

public class ClassUIModelBase extends ShapeUiWriterBase {
	protected ClassUIModelBase(String str) {
		super(str);
	}

	public ClassUIModelBase() {
		super("ClassUIModel");
	}

	@Override
	protected DataNode writeProperties(DataNode dataNode, DiagramElement2 element, Collection collection) {
		DataNode result = super.writeProperties(dataNode, element, collection);
		// Throws ClassCastException unless the element is a ClassNode.
		ClassNode classElement = (ClassNode) element;
		return result;
	}
}
