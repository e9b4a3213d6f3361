/*
 * Abstract diagram element whose attribute writing, field reading and attribute reading each pass
 * their arguments straight to DiagramElement3 and return its result, so subclasses get the
 * inherited serialization unchanged.
 */
package app.model;

import java.io.IOException;

public abstract class AbstractDiagramPresenter3 extends DiagramElement3 {

	public AbstractDiagramPresenter3(String parentPresentationElementId) {
		// The parent presentation element id goes to the superclass unchanged.
		super(parentPresentationElementId);
	}

	@Override
	protected XmlElement writeAttributes(WriteContext context)
			throws IOException {
		return super.writeAttributes(context);
	}

	@Override
	protected void readFields(XmlElement plainJavaNode,
			ReadContext context) throws IOException,
			ParseException {

		super.readFields(plainJavaNode, context);
	}

	@Override
	protected void readAttributes(XmlElement plainJavaNode,
                     ReadContext context, WriteOptions options)
            throws IOException, ParseException {

		super.readAttributes(plainJavaNode, context, options);
	}

}
