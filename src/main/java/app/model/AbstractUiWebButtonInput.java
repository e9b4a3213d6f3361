/*
 * Base diagram element for a web button input that belongs to the user interface diagram type;
 * reading and writing add nothing and defer wholly to the superclass.
 */
package app.model;

import java.io.IOException;

public abstract class AbstractUiWebButtonInput extends DiagramElement3 {
	
	/**
	 * Default profile series; subclasses may pass another one through the protected constructor.
	 */
	public AbstractUiWebButtonInput() {
		super("UIWebButtonInput");
	}
	
	protected AbstractUiWebButtonInput(String profileSeries) {
		super(profileSeries);
	}
	
	/**
	 * Returns the same type name whatever profile series the constructor received.
	 */
	@Override
	public String getTypeName()
	{
		return "UserInterfaceDiagram";
	};
		
	@Override
	protected XmlElement writeAttributes(WriteContext context1) throws IOException 
	{
		return super.writeAttributes(context1);
	}	

        @Override
        protected void readFields(XmlElement writeContext, ReadContext elementContext) throws IOException, ParseException
        {
          super.readFields(writeContext, elementContext);
        }

        @Override
        protected void readAttributes(XmlElement writeContext, ReadContext elementContext, WriteOptions writeOptions) throws IOException, ParseException
        {
          super.readAttributes(writeContext, elementContext, writeOptions);
        }

}
