package app.model;

public class ControlFlowTool extends ToolBase {
	@Override
	public void run(PropertyDescriptor2 field, DataNode selection, ExecutionFilter filter, SelectionFilter controls) {
		// run only reads the field and never writes it back.
		String oldValue = field.getValue();
		processValue(oldValue, field.getOwner(), selection);
	}

	@Override
	public void apply(DataNode target, PropertyDescriptor2 field, ReportSink log) {
		String oldValue = field.getValue();
		// apply replaces the field value with the result of evaluate.
		String newValue = evaluate(oldValue, target, field.getOwner());
		field.setValue(newValue);
	}
}
