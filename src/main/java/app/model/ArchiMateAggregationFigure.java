/*
 * Connector figure registered under the name ArchiMateAggregation that reports ArchiMateDiagram as
 * its type name. Its attribute and field read and write overrides hand straight to Connector and
 * add nothing.
 */
package app.model;

import java.io.IOException;

public class ArchiMateAggregationFigure extends Connector
{
    public ArchiMateAggregationFigure() {
        super("ArchiMateAggregation");
    }
    
    /**
     * Lets a subclass register under its own name while keeping this figure's type name and
     * delegating behaviour.
     */
    protected ArchiMateAggregationFigure(final String s) {
        super(s);
    }
    
    @Override
	public String getTypeName() {
        return "ArchiMateDiagram";
    }
    
    @Override
	protected XmlElement writeAttributes(final WriteContext writeContext) throws IOException {
        return super.writeAttributes(writeContext);
    }
    
    @Override
	protected void readFields(final XmlElement xmlElement, final ReadContext xmlReader) throws IOException, ParseException {
        super.readFields(xmlElement, xmlReader);
    }
    
    @Override
	protected void readAttributes(final XmlElement xmlElement, final ReadContext xmlReader, final WriteOptions writeOptions) throws IOException, ParseException {
        super.readAttributes(xmlElement, xmlReader, writeOptions);
    }
}
