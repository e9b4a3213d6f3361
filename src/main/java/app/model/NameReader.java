/*
 * Remembers the node's name attribute at initialize. In writeProperties and configureElement, it
 * reads the element's text value and passes any non-null value to applyFilter or applyReport
 * respectively.
 */
package app.model;

import java.util.Collection;
import java.util.Map;

public class NameReader extends ModelElementHandler {
	
	private String name;

	@Override
	public void writeProperties(ModelNode2 element, DataNode node,
			SelectionFilter selectionFilter, ExecutionFilter executionFilter,
			Collection reachable, Map results) {
		
		// The element must be a StereotypeTaggedValueCleaner or the cast fails, and a null text
		// value skips filtering.
		String value =
			((StereotypeTaggedValueCleaner)element).getTextValue();
		
		if(value != null) {
			
			this.applyFilter(value, executionFilter);
		}
	}

	@Override
	public void initialize(DataNode node, DiagramOptions3 diagramInstance,
			ImportContext reportSink) {
		
		this.name = node.getAttribute("name");
	}
	
	public String getName() {
		return this.name;
	}

	@Override
	public void configureElement(DataNode node, ModelNode2 element,
			DiagramOptions3 diagramInstance, ImportContext reportSink) {

		String value =
			((StereotypeTaggedValueCleaner)element).getTextValue();
		
		if(value != null) {
			
			this.applyReport(value, reportSink);
		}
	}
}
