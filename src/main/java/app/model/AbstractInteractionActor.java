package app.model;

import java.io.IOException;

/**
 * Base for interaction diagram actors. The no-argument constructor uses the element name
 * "InteractionActor"; subclasses pass their own.
 */
public abstract class AbstractInteractionActor extends DiagramElementBase
    implements Traceable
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
    public String getDiagramTypeName()
    {
        return "InteractionDiagram";
    }

    /**
     * These read and write overrides only delegate to the base class.
     */
    @Override
    protected XmlElement serialize(WriteContext context)
        throws IOException
    {
        return super.serialize(context);
    }

    @Override
    protected void readFields(XmlElement node, XmlReader reader)
        throws IOException, ParseException
    {
        super.readFields(node, reader);
    }

    @Override
    protected void readAttributes(XmlElement node, XmlReader reader,
                                  final Rectangle2 bounds)
        throws IOException, ParseException
    {
        super.readAttributes(node, reader, bounds);
    }
}
