package app.model;

import java.util.Collection;
import java.util.Map;

public class ObjectNodeHandler extends ElementRef
{
	@Override
	public void collect(ModelNode2 model, DataNode data, SelectionFilter selectionFilter, ExecutionFilter validator, Collection range, Map files)
	{
		// Do nothing.
	}
	
	@Override
	public void initialize(DataNode document, DiagramInstance diagram, RuleTarget parser)
	{
		setTypeName("ObjectNode");
	}
	
	/**
	 * Only ClassifierNode models with a baseClassifier value queue a BaseClassifierRule on the
	 * parser. Other models and a missing value add nothing.
	 */
	@Override
	public void initialize(DataNode document, ModelNode2 model, DiagramInstance diagram, RuleTarget parser)
	{
		if(model instanceof ClassifierNode)
		{
			ClassifierNode classifier = (ClassifierNode)model;
			String baseClassifier = readString("baseClassifier", document);
			if(baseClassifier != null)
			{
				parser.items.add(new BaseClassifierRule(classifier, baseClassifier));
			}
		}
	}
}
