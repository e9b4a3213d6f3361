/*
 * Persistence for communication path boxes: createShape always supplies a fresh
 * ArchiMateCommunicationPathBoxElement, and configureShape then applies LinkPersistence's
 * configuration to it.
 */
package app.model;

public class CommunicationPathBoxPersistence extends LinkPersistence
{

  protected DiagramElement2 createShape(DataNode data)
  {
    return new ArchiMateCommunicationPathBoxElement();
  }

  protected void configureShape(DataNode data, DiagramElement2 shape, DiagramOptions3 options, ImportContext context)
  {
    super.configureShape(data, shape, options, context);

    ArchiMateCommunicationPathBoxElement aCommunicationPath = (ArchiMateCommunicationPathBoxElement)shape;
  }

}
