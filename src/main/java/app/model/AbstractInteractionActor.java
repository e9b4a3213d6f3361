/*
 * Abstract base for an interaction actor element: the no-argument constructor passes the fixed
 * element name "InteractionActor" to DiagramElement3, and the protected one lets subclasses pass
 * their own. It reports "InteractionDiagram" as its type name, and its overrides for reading and
 * writing attributes and fields only delegate to the superclass.
 */
package app.model;

import java.io.IOException;

public abstract class AbstractInteractionActor extends DiagramElement3
    implements MarkerBase
{
    public AbstractInteractionActor()
    {
        super("InteractionActor");
    }

    protected AbstractInteractionActor(String elementName)
    {
        super(elementName);
    }

    @Override
    public String getTypeName()
    {
        return "InteractionDiagram";
    }

    @Override
    protected XmlElement writeAttributes(WriteContext context)
        throws IOException
    {
        return super.writeAttributes(context);
    }

    @Override
    protected void readFields(XmlElement node, ReadContext reader)
        throws IOException, ParseException
    {
        super.readFields(node, reader);
    }

    @Override
    protected void readAttributes(XmlElement node, ReadContext reader,
                                  final WriteOptions bounds)
        throws IOException, ParseException
    {
        super.readAttributes(node, reader, bounds);
    }
}
