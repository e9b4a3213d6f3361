package app.model;

import java.io.IOException;

public abstract class BusinessDecisionDiagramBase extends DiagramElement3
{
	/**
	 * The default model name is "DMBusinessDecision". Subclasses can supply a different one
	 * through the protected constructor.
	 */
	public BusinessDecisionDiagramBase()
	{
		super("DMBusinessDecision");
	}

	protected BusinessDecisionDiagramBase(String modelName) {
		super(modelName);
	}
	@Override
	public String getDiagramName()
	{
		return "DecisionModelDiagram";
	}

	@Override
	protected XmlElement createDiagram(WriteContext context) throws IOException {
		return super.createDiagram(context);
	}
	@Override
	protected void populateDiagram(XmlElement declElem, XmlReader reader) throws IOException,ParseException
	{
		super.populateDiagram(declElem, reader);
	}
	@Override
	protected void populateDiagramWithOptions(XmlElement declElem, XmlReader reader, WriteOptions writeOptions) throws IOException, ParseException {
		super.populateDiagramWithOptions(declElem, reader, writeOptions);
	}

}
