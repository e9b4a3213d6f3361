/*
 * Shape factory whose createShape always yields a new OCUnitElement and whose configureShape runs
 * the inherited configuration first.
 */
package app.model;

public abstract class ElementFactory6 extends LinkPersistence
{
    @Override
    protected DiagramElement2 createShape(DataNode dataNode)
    {
        return new OCUnitElement();
    }

    @Override
    protected void configureShape(DataNode dataNode, DiagramElement2 presenter, DiagramOptions3 options, ImportContext context)
    {
        super.configureShape(dataNode, presenter, options, context);
        // The cast throws ClassCastException when presenter is not an OCUnitElement.
        OCUnitElement sv = (OCUnitElement) presenter;
    }
}
