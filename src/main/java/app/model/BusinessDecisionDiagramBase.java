/*
 * Abstract diagram base that uses the model name "DMBusinessDecision" by default, or one a
 * subclass chooses, and reports its type as "DecisionModelDiagram". Attribute writes, field reads
 * and attribute reads all pass straight to DiagramElement3 without change.
 */
package app.model;

import java.io.IOException;

public abstract class BusinessDecisionDiagramBase extends DiagramElement3
{
	public BusinessDecisionDiagramBase()
	{
		super("DMBusinessDecision");
	}

	/**
	 * Lets a subclass register under a different model name and still report the same type name.
	 */
	protected BusinessDecisionDiagramBase(String modelName) {
		super(modelName);
	}
	@Override
	public String getTypeName()
	{
		return "DecisionModelDiagram";
	}

	@Override
	protected XmlElement writeAttributes(WriteContext context) throws IOException {
		return super.writeAttributes(context);
	}
	@Override
	protected void readFields(XmlElement declElem, ReadContext reader) throws IOException,ParseException
	{
		super.readFields(declElem, reader);
	}
	@Override
	protected void readAttributes(XmlElement declElem, ReadContext reader, WriteOptions writeOptions) throws IOException, ParseException {
		super.readAttributes(declElem, reader, writeOptions);
	}

}
