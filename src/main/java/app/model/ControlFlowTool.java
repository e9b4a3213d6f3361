/*
 * Moves a field's value between a property descriptor and a data node under the field's name. save
 * writes the descriptor's current value. load reads a value, passing the current one along, and
 * stores the result back in the descriptor.
 */
package app.model;

public class ControlFlowTool extends FieldHandler {
	@Override
	public void save(PropertyDescriptor2 field, DataNode selection, ExecutionFilter filter, SelectionFilter controls) {
		Object oldValue = field.getValue();
		writeValue(field.getName(), oldValue, selection);
	}

	@Override
	public void load(DataNode target, PropertyDescriptor2 field, ImportContext log) {
		Object oldValue = field.getValue();
		Object newValue = readValue(field.getName(), target, oldValue);
		field.setValue(newValue);
	}
}
