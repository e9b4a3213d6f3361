/*
 * Supplies CRC card shapes to the link persistence flow: createShape ignores its node and returns
 * a new CRCCardElement, and configureShape leaves all setup to the superclass.
 */
package app.model;

public abstract class AbstractCRCCardPersistence extends LinkPersistence
{
    @Override
    protected DiagramElement2 createShape(DataNode dataNode)
    {
        return new CRCCardElement();
    }

    @Override
    protected void configureShape(DataNode dataNode, DiagramElement2 diagramElement, DiagramOptions3 diagramOptions, ImportContext importContext)
    {
        super.configureShape(dataNode, diagramElement, diagramOptions, importContext);
        CRCCardElement crcCardElement = (CRCCardElement)diagramElement;
    }

}
