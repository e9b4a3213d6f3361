/*
 * Builds an OccurrenceElement as the shape for any data node it is given, then relies on
 * ParameterNodeFactory's inherited setup to configure it.
 */
package app.model;

public class ElementFactory3 extends ParameterNodeFactory
{
    @Override
    protected DiagramElement2 createShape(DataNode node) 
    {
        // A fresh shape is made on every call, whatever the node holds.
        return (new OccurrenceElement());
    }

    @Override
    protected void configureShape(DataNode node, DiagramElement2 element, DiagramOptions3 options, ImportContext context)
    {
        super.configureShape(node, element, options, context);

        OccurrenceElement e = (OccurrenceElement) element;
    }
}
