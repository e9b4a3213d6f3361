/*
 * Reads an association end as a connector shape: createShape always returns a new
 * StructuredConnectorElement, and configureShape lets the base class apply shared settings first,
 * then copies the two multiplicity flags and their bounds from the node.
 */
package app.model;

public class AssociationEndReader extends AbstractDiagramTool {

    @Override
    protected DiagramElement2 createShape(DataNode node) {
        return new StructuredConnectorElement( );
    }

	@Override
	protected void configureShape( DataNode node, DiagramElement2 element, DiagramOptions3 options, ImportContext context )   {
        super.configureShape( node, element, options, context );

        StructuredConnectorElement connector = ( StructuredConnectorElement ) element;

        // Each read passes the connector's current value as the fallback argument, so whatever the
        // constructor or super.configureShape set is kept whenever getBoolean or getRect falls
        // back to it.
        connector.setHasFromMultiplicity( node.getBoolean( "hasFromMultiplicity", connector.hasFromMultiplicity() )  );
        connector.setHasToMultiplicity( node.getBoolean( "hasToMultiplicity", connector.hasToMultiplicity()  ) );
        connector.setFromMultiplicityBounds( node.getRect( "fromMultiplicityBounds", connector.getFromMultiplicityBounds()  ) );
        connector.setToMultiplicityBounds( node.getRect( "toMultiplicityBounds", connector.getToMultiplicityBounds()  ) );
    }
}
