package app.model;

import java.util.Collection;

public class ClassUIModelBase extends UIModelWriter {
	protected ClassUIModelBase(String str) {
		super(str);
	}

	public ClassUIModelBase() {
		super("ClassUIModel");
	}

	/**
	 * Returns the superclass node unchanged. The cast still throws unless element is an
	 * InterfaceClassElement.
	 */
	@Override
	protected DataNode writeNode(DataNode dataNode, DiagramElement2 element, Collection collection) {
		DataNode result = super.writeNode(dataNode, element, collection);
		InterfaceClassElement classElement = (InterfaceClassElement) element;
		return result;
	}
}
