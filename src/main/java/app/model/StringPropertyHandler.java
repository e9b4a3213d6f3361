/*
 * Handles a property stored as an integer, written under the given field name and under
 * "internalValue". On read, only a node named "StringProperty" is processed: its internalValue
 * becomes the owner's int "type" property.
 */
package app.model;

import java.util.Map;

public class StringPropertyHandler implements PropertyHandler {
	
	public String getTypeName(SelectionFilter schemata) {
		return "StringProperty";
	}
	
	public boolean writeValue(PropertyDescriptor property, Object value, ModelNode2 owner, DataNode container, String fieldName, SelectionFilter schemata, Map linkedElements) {
		// The value must be an Integer; a null or another type fails here.
		int stringValue = ((Integer)value).intValue();
		container.setInt(fieldName, stringValue);
		container.setInt("internalValue", stringValue);
		return true;
	}
	
	public boolean readValue(ModelNode2 owner, String property, DataNode sourceMap, String fieldName, DiagramOptions3 diagram, ImportContext target2) {
		if(sourceMap.getName().equals(getTypeName(null))) {
			// -1 is the fallback when internalValue is absent, so a stored -1 is also treated as
			// missing and an ErrorAction carrying the field's string is queued instead.
			int i = sourceMap.getInt("internalValue", -1);
			if(i != -1) {
				owner.setIntProperty("type", i);
			} else {
				target2.collect(new ErrorAction(owner, sourceMap.getString(fieldName)));
			}
		}
		return true;
	}
}
