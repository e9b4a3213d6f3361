/*
 * A property writer whose writeProperty copies the given PropertyValue's value onto the connector
 * element through setValue.
 */
package app.model;

class ConnectorPropertySerializer
        extends PropertySerializer {


    public ConnectorPropertySerializer(String name) {
        super(name);
    }

    @Override
    protected void writeProperty(UmlProject context,
                                 InteractionDiagramDurationConstraintConnectorElement element, PropertyValue property) {
        element.setValue(property.getValue());
    }
}
