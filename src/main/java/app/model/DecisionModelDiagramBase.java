/*
 * Connector subtype whose no-argument constructor uses the identifier "DMInfluence" and whose type
 * name is "DecisionModelDiagram". The read and write overrides only call the Connector versions,
 * so serialization is the parent's.
 */
package app.model;

import java.io.IOException;

public abstract class DecisionModelDiagramBase extends Connector {

	public DecisionModelDiagramBase() {
		super("DMInfluence");
	}
	
    /**
     * Lets subclasses pass an identifier other than the default.
     */
    protected DecisionModelDiagramBase(String identifier) {
        super(identifier);
    }

    @Override
    public String getTypeName() {
        return "DecisionModelDiagram";
    }

    @Override
    protected XmlElement writeAttributes(WriteContext ctx) throws IOException {
        XmlElement element;
        element = super.writeAttributes(ctx);
        return element;
    }

    @Override
    protected void readFields(XmlElement element, ReadContext ctx) throws IOException, ParseException {
        super.readFields(element, ctx);
    }

    @Override
    protected void readAttributes(XmlElement element, ReadContext ctx, WriteOptions options) throws IOException, ParseException {
        super.readAttributes(element, ctx, options);
    }

}
