/*
 * Records one display property of a diagram element as an undoable change. The constructor stores
 * the current value under the key in the field that matches valueType, and apply works on that
 * same field.
 */
package app.model;

import java.awt.Color;

public class PropertyBinding2 extends UndoableChange {

	private DiagramElement2 owner;
	private String key;

	private Class valueType;

	private boolean booleanValue;
	private int intValue;
	private Color colorValue;
	private String stringValue;
	private String[] stringArrayValue;
	private ModelNode2 modelValue;


	public PropertyBinding2(DiagramElement2 element, String key, Class valueType) {
		this.owner = element;
		this.key = key;
		this.valueType = valueType;

		// Only boolean, int, Color, String, String[] and ModelNode2 are handled; for any other
		// type nothing is stored and apply does nothing.
		if (this.valueType == boolean.class) {
			booleanValue = owner.getBooleanProperty(this.key);

		} else if (this.valueType == int.class) {
			intValue = owner.getIntProperty(this.key);

		} else if (this.valueType == Color.class) {
			colorValue = owner.getColor(this.key);

		} else if (this.valueType == String.class) {
			stringValue = owner.getStringProperty(this.key);

		} else if (this.valueType == String[].class) {
			stringArrayValue = owner.getStringArrayProperty(this.key);

		} else if (this.valueType == ModelNode2.class) {
			modelValue = owner.getModelProperty(this.key);
		}
	}


	// swaps the stored value with the current one, so the same call undoes and redoes
	@Override
	public void apply() {
		// Example with an int property: constructed at 5, then set to 8. apply writes 5 and keeps
		// 8, and a second apply writes 8 back.
		if (this.valueType == boolean.class) {
			boolean tempBooleanValue = owner.getBooleanProperty(this.key);
			owner.setBooleanProperty(this.key, booleanValue);
			booleanValue = tempBooleanValue;

		} else if (this.valueType == int.class) {
			int tempIntValue = owner.getIntProperty(this.key);
			owner.setIntProperty(this.key, intValue);
			intValue = tempIntValue;

		} else if (this.valueType == Color.class) {
			Color tempColorValue = owner.getColor(this.key);
			owner.setColor(this.key, colorValue);
			colorValue = tempColorValue;

		} else if (this.valueType == String.class) {
			String tempStringValue = owner.getStringProperty(this.key);
			owner.setStringProperty(this.key, stringValue);
			stringValue = tempStringValue;

		} else if (this.valueType == String[].class) {
			String[] tempStringArrayValue = owner.getStringArrayProperty(this.key);
			owner.setStringArrayProperty(this.key, stringArrayValue);
			stringArrayValue = tempStringArrayValue;

		} else if (this.valueType == ModelNode2.class) {
			ModelNode2 tempModelValue = owner.getModelProperty(this.key);
			owner.setModelProperty(this.key, modelValue);
			modelValue = tempModelValue;
		}
	}


	@Override
	public void dispose() {
		// With valueType null no branch in apply matches, so an apply after dispose does nothing;
		// the primitive fields are left as they are.
		owner = null;
		valueType = null;
		key = null;

		colorValue = null;
		stringValue = null;
		stringArrayValue = null;
		modelValue = null;
	}

}
