package app.model;

public class AssociationEndReader extends AbstractDiagramTool {

    @Override
    protected DiagramElement2 createAssociationEnd(DataNode node) {
        // The node is ignored; every end is a new StructuredConnectorElement.
        return new StructuredConnectorElement( );
    }

	@Override
	protected void readMultiplicityProperties( DataNode node, DiagramElement2 element, DiagramOptions3 options, ImportContext context )   {
        // The base properties are read first, then the connector-specific flags and bounds.
        super.readMultiplicityProperties( node, element, options, context );

        // The cast holds only while createAssociationEnd returns a StructuredConnectorElement.
        StructuredConnectorElement connector = ( StructuredConnectorElement ) element;

        // Each current value is the default, so a missing key leaves that field unchanged.
        connector.setHasFromMultiplicity( node.readValue( "hasFromMultiplicity", connector.hasFromMultiplicity() )  );
        connector.setHasToMultiplicity( node.readValue( "hasToMultiplicity", connector.hasToMultiplicity()  ) );
        connector.setFromMultiplicityBounds( node.readValue( "fromMultiplicityBounds", connector.getFromMultiplicityBounds()  ) );
        connector.setToMultiplicityBounds( node.readValue( "toMultiplicityBounds", connector.getToMultiplicityBounds()  ) );
    }
}
