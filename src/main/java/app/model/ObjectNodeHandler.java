/*
 * Handles "ObjectNode" elements. initialize registers that type name and writeProperties writes
 * nothing. configureElement queues a BaseClassifierRule on the diagram options for classifier
 * models whose source node has a baseClassifier attribute.
 */
package app.model;

import java.util.Collection;
import java.util.Map;

public class ObjectNodeHandler extends ModelElementHandler
{
	@Override
	public void writeProperties(ModelNode2 model, DataNode data, SelectionFilter selectionFilter, ExecutionFilter validator, Collection range, Map files)
	{
		// Do nothing.
	}
	
	@Override
	public void initialize(DataNode document, DiagramOptions3 diagram, ImportContext parser)
	{
		setTypeName("ObjectNode");
	}
	
	@Override
	public void configureElement(DataNode document, ModelNode2 model, DiagramOptions3 diagram, ImportContext parser)
	{
		if(model instanceof ClassifierNode)
		{
			ClassifierNode classifier = (ClassifierNode)model;
			String baseClassifier = document.getAttribute("baseClassifier");
			// A missing attribute adds no rule and leaves the model as it is.
			if(baseClassifier != null)
			{
				diagram.addAction(new BaseClassifierRule(classifier, baseClassifier));
			}
		}
	}
}
