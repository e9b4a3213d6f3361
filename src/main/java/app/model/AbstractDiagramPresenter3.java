package app.model;

import java.io.IOException;

/**
 * All three persistence overrides pass straight through to DiagramElement3 and add no behaviour.
 */
public abstract class AbstractDiagramPresenter3 extends DiagramElement3 {

	/**
	 * The parent presentation element id reaches the superclass unchanged.
	 */
	public AbstractDiagramPresenter3(String parentPresentationElementId) {
		super(parentPresentationElementId);
	}

	@Override
	protected PersistedNode writeNode(WriteContext context)
			throws IOException {
		return super.writeNode(context);
	}

	@Override
	protected void readNode(PersistedNode plainJavaNode,
			ReadContext context) throws IOException,
			ModelParseException {

		super.readNode(plainJavaNode, context);
	}

	@Override
	protected void readNodeWithOptions(PersistedNode plainJavaNode,
                     ReadContext context, WriteOptions options)
            throws IOException, ModelParseException {

		super.readNodeWithOptions(plainJavaNode, context, options);
	}

}
