/*
 * Imports derive links. createShape supplies a new DeriveElement, and configureShape applies only
 * the inherited LinkPersistence setup, adding no attributes of its own.
 */
package app.model;

public class DeriveElementTranslator extends LinkPersistence
{
    @Override
    protected DiagramElement2 createShape(DataNode node)
    {
        return new DeriveElement();
    }

    @Override
    protected void configureShape(DataNode node, DiagramElement2 presenter, DiagramOptions3 options, ImportContext context)
    {
        super.configureShape(node, presenter, options, context);
        DeriveElement element = (DeriveElement) presenter;
    }
}
