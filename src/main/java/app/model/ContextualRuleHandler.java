/*
 * Rule handler driven by the result sink. It builds a context from the sink's source and context,
 * and stores a result built from that source back into the sink.
 */
package app.model;

import java.util.Collection;
import java.util.Map;

public class ContextualRuleHandler extends BaseRuleHandler {
	
	@Override
	public void buildRuleContext(DiagramElement4 context, RuleResultSink sink, DataNode settings, SelectionFilter filter,
			ExecutionFilter execFilter, Collection rules, Map info) {
		// Only the sink and settings are read; the diagram, filters, rules and info map go unused.
		DiagramElement2 source = sink.getSource();
		DataNode context2 = sink.getContext();
		
		buildContextFor(source, context2, settings);
	}
	
	@Override
	public void applyRuleResult(DataNode settings, RuleResultSink sink, DiagramElement4 context,
			RuleTarget target) {
		DiagramElement2 source = sink.getSource();
		DataNode result = buildRuleResult(source, settings);
		
		sink.setResult(result);
	}
}
