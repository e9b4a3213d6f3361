package app.model;

import java.util.Collection;
import java.util.Map;

public class NameReader extends ElementHandler {
	
	private String name;

	@Override
	public void execute(ModelNode2 element, DataNode node,
			SelectionFilter selectionFilter, ExecutionFilter executionFilter,
			Collection reachable, Map results) {
		
		// The element must be a StereotypeTaggedValueCleaner. A null text value is skipped, and no
		// filter is applied.
		String value =
			((StereotypeTaggedValueCleaner)element).getTextValue();
		
		if(value != null) {
			
			this.applyFilter(value, executionFilter);
		}
	}

	@Override
	public void initialize(DataNode node, DiagramInstance diagramInstance,
			ReportSink reportSink) {
		
		// name stays null until initialize reads the "name" attribute from the node.
		this.name = this.getAttribute("name", node);
	}
	
	public String getName() {
		return this.name;
	}

	@Override
	public void render(DataNode node, ModelNode2 element,
			DiagramInstance diagramInstance, ReportSink reportSink) {

		// Same cast and null rule as execute, but the value goes to the report sink.
		String value =
			((StereotypeTaggedValueCleaner)element).getTextValue();
		
		if(value != null) {
			
			this.applyReport(value, reportSink);
		}
	}
}
