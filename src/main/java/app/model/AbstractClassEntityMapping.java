package app.model;

import java.util.Collection;

public abstract class AbstractClassEntityMapping extends ConnectorModelSerializer {

	protected AbstractClassEntityMapping(String elementName) {
		super(elementName);
	}

	public AbstractClassEntityMapping() {
		super("ClassEntityMapping");
	}

	@Override
	protected DataNode appendProperties(DataNode parent, DiagramElement2 diagramNode, Collection referenced) {
		DataNode node = super.appendProperties(parent, diagramNode, referenced);
        // Every element written here must be a NamedDiagramElement, or this cast throws
        // ClassCastException.
        node.putString("name", ((NamedDiagramElement) diagramNode).getName());
		return node;
	}

}
