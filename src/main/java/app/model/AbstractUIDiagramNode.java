/*
 * A base diagram node for user interface elements. It reports the type name "UserInterfaceDiagram"
 * and hands XML writing and reading straight to DiagramElement3, adding nothing of its own.
 */
package app.model;

import java.io.IOException;

public abstract class AbstractUIDiagramNode extends DiagramElement3 {

    /**
     * The no-argument form uses "UIWebRadioInput" as the item type. Subclasses pass their own type
     * through the protected constructor.
     */
    public AbstractUIDiagramNode() {
        super("UIWebRadioInput");
    }
    
    protected AbstractUIDiagramNode(String itemType) {
        super(itemType);
    }

    @Override
    public String getTypeName() {
        return "UserInterfaceDiagram";
    }
    
    @Override
    protected XmlElement writeAttributes(WriteContext context)
            throws IOException {
        return super.writeAttributes(context);
    }
    
    @Override
    protected void readFields(XmlElement element,
            ReadContext context)
            throws IOException, ParseException {
        super.readFields(element, context);
    }

    @Override
    protected void readAttributes(XmlElement element,
            ReadContext context,
            WriteOptions options)
            throws IOException, ParseException {
        super.readAttributes(element, context, options);
    }
}
