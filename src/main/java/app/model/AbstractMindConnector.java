/*
 * Extends the connector serializer so that a mind map connector's stored properties also carry the
 * names of its from and to heads. Both names are written after everything the superclass writes.
 */
package app.model;

import java.util.Collection;

/**
 * Serializes mind map connectors, adding the names of both heads.
 */
public abstract class AbstractMindConnector extends ConnectorModelSerializer
{

    protected AbstractMindConnector(String tag)
    {
        super(tag);
    }

    public AbstractMindConnector() 
    {
        super("MindConnector");
    }

    @Override
    protected DataNode writeProperties(DataNode node, DiagramElement2 de, Collection others) 
    {
        DataNode data = super.writeProperties(node, de, others);
        // The cast throws ClassCastException if any other element type is passed in.
        MindConnectorElement mc = (MindConnectorElement)de;
        data.setAttribute("fromHeadName", mc.getFromHeadName());
        data.setAttribute("toHeadName", mc.getToHeadName());
        return data;
    }


} /* End of AbstractMindConnector */
