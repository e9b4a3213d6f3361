package app.model;

import java.io.IOException;

public abstract class AbstractUiWebButtonInput extends DiagramElement3 {
	
	/**
	 * The default profile series is "UIWebButtonInput". Subclasses pass their own series.
	 */
	public AbstractUiWebButtonInput() {
		super("UIWebButtonInput");
	}
	
	protected AbstractUiWebButtonInput(String profileSeries) {
		super(profileSeries);
	}
	
	/**
	 * Every instance reports this diagram type, whatever its series.
	 */
	@Override
	public String getDiagramType()
	{
		return "UserInterfaceDiagram";
	};
		
	@Override
	protected XmlElement readElement(WriteContext context1) throws IOException 
	{
		return super.readElement(context1);
	}	

        @Override
        protected void writeElement(XmlElement writeContext, ReadContext elementContext) throws IOException, ParseException
        {
          super.writeElement(writeContext, elementContext);
        }

        @Override
        protected void writeElement(XmlElement writeContext, ReadContext elementContext, WriteOptions writeOptions) throws IOException, ParseException
        {
          super.writeElement(writeContext, elementContext, writeOptions);
        }

}
