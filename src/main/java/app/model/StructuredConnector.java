/*
 * Writes structured connector shapes. The inherited properties are written first. Then the node
 * gets a flag for whether each end shows a multiplicity, and the bounds of both multiplicity
 * labels.
 */
package app.model;

import java.util.Collection;

public class StructuredConnector extends ShapeUiWriterBase {
	/**
	 * Subclasses can pass their own display name here; the public constructor uses
	 * "StructuredConnector".
	 */
	protected StructuredConnector(String displayName) {
		super(displayName);
	}

	public StructuredConnector() {
		super("StructuredConnector");
	}
	
	@Override
	protected DataNode writeProperties(DataNode node, DiagramElement2 displayShape,
			Collection definitions){
		DataNode newNode = super.writeProperties(node, displayShape, definitions);
		// This cast throws ClassCastException if the shape is not a StructuredConnectorElement.
		StructuredConnectorElement sconShape = (StructuredConnectorElement)displayShape;
		newNode.setBoolean("hasFromMultiplicity", sconShape.hasFromMultiplicity());
		newNode.setBoolean("hasToMultiplicity", sconShape.hasToMultiplicity());
		newNode.setRect("fromMultiplicityBounds", sconShape.getFromMultiplicityBounds());
		newNode.setRect("toMultiplicityBounds", sconShape.getToMultiplicityBounds());
		return newNode;
	}
}
