package app.model;

import java.io.IOException;

/**
 * ArchiMate aggregation connector; all serialization is done by the superclass.
 */
public class ArchiMateAggregationFigure extends ConnectorShape
{
    public ArchiMateAggregationFigure() {
        super("ArchiMateAggregation");
    }
    
    /**
     * Lets subclasses pass their own element type name.
     */
    protected ArchiMateAggregationFigure(final String s) {
        super(s);
    }
    
    @Override
	public String getDiagramName() {
        // Always reports "ArchiMateDiagram".
        return "ArchiMateDiagram";
    }
    
    /**
     * The write and read overrides only delegate to the superclass and add no fields.
     */
    @Override
	protected XmlElement buildElement(final WriteContext writeContext) throws IOException {
        final XmlElement buildElement = super.buildElement(writeContext);
        return buildElement;
    }
    
    @Override
	protected void readFields(final XmlElement xmlElement, final XmlReader xmlReader) throws IOException, ParseException {
        super.readFields(xmlElement, xmlReader);
    }
    
    @Override
	protected void readAttributes(final XmlElement xmlElement, final XmlReader xmlReader, final WriteOptions writeOptions) throws IOException, ParseException {
        super.readAttributes(xmlElement, xmlReader, writeOptions);
    }
}
