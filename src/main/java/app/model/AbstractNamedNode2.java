/*
 * Abstract named diagram node that passes its name-pool key and all three XML read and write hooks
 * straight to DiagramElement3, adding no behavior of its own at this level.
 */
package app.model;

import java.io.IOException;

public abstract class AbstractNamedNode2 extends DiagramElement3{

	public AbstractNamedNode2(final String namePoolKey){
		super(namePoolKey);		
	}
	
	/**
	 * Returns the parent's element unchanged.
	 */
	@Override
	protected XmlElement writeAttributes(
			WriteContext writeContext)
			throws IOException {
		return super.writeAttributes(writeContext);
	}

	@Override
	protected void readFields(
		final XmlElement elem,
		final ReadContext readContext) throws IOException,
										ParseException{
		super.readFields(elem, readContext);
	}

	@Override
	protected void readAttributes(
		final XmlElement elem,
		final ReadContext readContext, final WriteOptions opts) throws IOException,
										ParseException{
		super.readAttributes(elem, readContext, opts);
	}

}
