/*
 * FieldHandler that saves a property by writing its name and value under the parent node, and
 * loads it back through readValue.
 */
package app.model;

public class ReferenceResolver2
    extends FieldHandler
{
	@Override
	public void save(PropertyDescriptor2 propDef, DataNode parent, ExecutionFilter flags, SelectionFilter filter)
	{
		writeValue(propDef.getName(), propDef.getValue(), parent);
	}

	@Override
	public void load(DataNode parent, PropertyDescriptor2 propDef, ImportContext problems)
	{
		propDef.setValue(readValue(propDef.getName(), parent, propDef.getValue()));
	}
}
