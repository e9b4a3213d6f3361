/*
 * Keeps the display options of a classifier shape and saves and restores them with the shape.
 * Named options live in fields, the options listed in COMPARTMENT_OPTIONS live in a map, and three
 * string lists are kept as arrays. The generic property methods route each key to one of these and
 * pass any other key to the superclass. A change goes through changed, which refreshes the shape
 * and fires a property event. writeAttributes and readFields handle the same keys, and each read
 * passes the current value as its fallback.
 */
package app.model;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * A classifier shape (a class and its kin) with the display options of its attribute and
 * operation compartments. Each option is also a generic int/boolean property under its
 * DiagramPreferences key, so a PropertyBinding2 can take its change back. An option starts at the
 * diagram default for the shape's kind (DiagramDefaults), else 0/false.
 */
public class ClassifierElement extends DiagramElement3 {

	/**
	 * Each starts at the default for the shape's kind and is overwritten by readFields from the
	 * saved element.
	 */
	private int attributeSortType;
	private int operationSortType;
	private int showOperationType;
	private int showTypeOption;
	private int visibilityStyle;
	/**
	 * Saved and looked up under DiagramPreferences.SH_CM_ML.
	 */
	private boolean flagOption;
	private boolean showInitialAttributeValue;
	private boolean showOperationSignature;

	/**
	 * The other compartment options AttributeCompartmentPresenter's handlers copy, each an int
	 * (a flag is 0/1) kept under its key.
	 */
	static final String[] COMPARTMENT_OPTIONS = { "showAttributes", DiagramPreferences.SHOW_ATTRIBUTE_TYPE,
			"attributeVisibility", "attributeStatic", "attributeDerived", "operationVisibility", "operationStatic",
			"operationAbstract", "operationLeaf", "operationParam", "operationReturn", "operationDefault",
			"parameterName", "parameterType", "parameterDirection", "parameterDefault", "classifierStereotype" };

	/**
	 * Holds one entry per COMPARTMENT_OPTIONS name. containsKey on this map is how the int
	 * property methods recognise a compartment option, so any other name falls through to the
	 * superclass.
	 */
	private final Map<String, Integer> compartmentOptions = new HashMap<String, Integer>();

	/** The string-list options NamesAccessor and ValuesAccessor read and write, saved when set. */
	static final String NAMES = "names";
	static final String VALUES = "values";
	/** The string-list option ItemsAccessor reads and writes, saved when set. */
	static final String ITEMS = "items";
	/**
	 * Null until set or read. A null list is not written, and readStrings keeps the current array
	 * when the key is absent, so an unset list stays null after a save and reload.
	 */
	private String[] names;
	private String[] values;
	private String[] items;

	public ClassifierElement(String key) {
		super(key);
		// key is the shape's kind; it goes to the superclass and selects every default below.
		attributeSortType = intDefault(key, DiagramPreferences.ATTRIBUTE_SORT_TYPE);
		operationSortType = intDefault(key, DiagramPreferences.OPERATION_SORT_TYPE);
		showOperationType = intDefault(key, DiagramPreferences.SHOW_OPERATION_TYPE);
		showTypeOption = intDefault(key, DiagramPreferences.SHOW_TYPE_OPTION);
		visibilityStyle = intDefault(key, DiagramPreferences.VISIBILITY_STYLE);
		flagOption = booleanDefault(key, DiagramPreferences.SH_CM_ML);
		showInitialAttributeValue = booleanDefault(key, DiagramPreferences.SHOW_INITIAL_ATTRIBUTE_VALUE);
		showOperationSignature = booleanDefault(key, DiagramPreferences.SHOW_OPERATION_SIGNATURE);
		// Every compartment option gets an entry here, so the map lookups in writeAttributes,
		// readFields and getIntProperty never unbox a null for these names.
		for (String option : COMPARTMENT_OPTIONS)
			compartmentOptions.put(option, intDefault(key, option));
	}

	private static int intDefault(String key, String name) {
		Object value = DiagramDefaults.getDefault(key, name);
		// A missing default, or one that is not a Number, gives 0; a Number is cut to an int, so
		// 2.7 gives 2.
		return value instanceof Number ? ((Number) value).intValue() : 0;
	}

	private static boolean booleanDefault(String key, String name) {
		// Only Boolean.TRUE counts as true; null, a missing default and the string "true" all give
		// false.
		return Boolean.TRUE.equals(DiagramDefaults.getDefault(key, name));
	}

	@Override
	protected XmlElement writeAttributes(WriteContext context) throws IOException {
		// The superclass writes its attributes first and returns the element these options are
		// added to.
		XmlElement elem = super.writeAttributes(context);
		ElementIdentity.writeInt(elem, DiagramPreferences.ATTRIBUTE_SORT_TYPE, attributeSortType);
		ElementIdentity.writeInt(elem, DiagramPreferences.OPERATION_SORT_TYPE, operationSortType);
		ElementIdentity.writeInt(elem, DiagramPreferences.SHOW_OPERATION_TYPE, showOperationType);
		ElementIdentity.writeInt(elem, DiagramPreferences.SHOW_TYPE_OPTION, showTypeOption);
		ElementIdentity.writeInt(elem, DiagramPreferences.VISIBILITY_STYLE, visibilityStyle);
		ElementIdentity.writeBoolean(elem, DiagramPreferences.SH_CM_ML, flagOption);
		ElementIdentity.writeBoolean(elem, DiagramPreferences.SHOW_INITIAL_ATTRIBUTE_VALUE, showInitialAttributeValue);
		ElementIdentity.writeBoolean(elem, DiagramPreferences.SHOW_OPERATION_SIGNATURE, showOperationSignature);
		for (String option : COMPARTMENT_OPTIONS)
			ElementIdentity.writeInt(elem, option, compartmentOptions.get(option));
		if (names != null)
			elem.setProperty(NAMES, names, false);
		if (values != null)
			elem.setProperty(VALUES, values, false);
		if (items != null)
			elem.setProperty(ITEMS, items, false);
		return elem;
	}

	@Override
	protected void readFields(XmlElement elem, ReadContext context) throws IOException, ParseException {
		// Superclass fields are read first. Each option then passes its current value, the kind
		// default, as the fallback for a saved element that lacks it.
		super.readFields(elem, context);
		attributeSortType = ElementIdentity.readInt(elem, DiagramPreferences.ATTRIBUTE_SORT_TYPE, attributeSortType);
		operationSortType = ElementIdentity.readInt(elem, DiagramPreferences.OPERATION_SORT_TYPE, operationSortType);
		showOperationType = ElementIdentity.readInt(elem, DiagramPreferences.SHOW_OPERATION_TYPE, showOperationType);
		showTypeOption = ElementIdentity.readInt(elem, DiagramPreferences.SHOW_TYPE_OPTION, showTypeOption);
		visibilityStyle = ElementIdentity.readInt(elem, DiagramPreferences.VISIBILITY_STYLE, visibilityStyle);
		flagOption = ElementIdentity.readBoolean(elem, DiagramPreferences.SH_CM_ML, flagOption);
		showInitialAttributeValue = ElementIdentity.readBoolean(elem, DiagramPreferences.SHOW_INITIAL_ATTRIBUTE_VALUE, showInitialAttributeValue);
		showOperationSignature = ElementIdentity.readBoolean(elem, DiagramPreferences.SHOW_OPERATION_SIGNATURE, showOperationSignature);
		for (String option : COMPARTMENT_OPTIONS)
			compartmentOptions.put(option, ElementIdentity.readInt(elem, option, compartmentOptions.get(option)));
		names = readStrings(elem, NAMES, names);
		values = readStrings(elem, VALUES, values);
		items = readStrings(elem, ITEMS, items);
	}

	private static String[] readStrings(XmlElement elem, String key, String[] current) {
		PropertyValue property = elem.getProperty(key);
		// Keeps the current array when the key is absent or its value is null; otherwise it
		// converts the stored value with stringArray.
		return property == null || property.getValue() == null ? current : property.stringArray();
	}

	@Override
	public String[] getStringArrayProperty(String key) {
		// Only the three list keys are answered here; any other key goes to the superclass.
		if (NAMES.equals(key))
			return names;
		if (VALUES.equals(key))
			return values;
		if (ITEMS.equals(key))
			return items;
		return super.getStringArrayProperty(key);
	}

	@Override
	public void setStringArrayProperty(String key, String[] value) {
		if (NAMES.equals(key))
			setNames(value);
		else if (VALUES.equals(key))
			setValues(value);
		else if (ITEMS.equals(key))
			setItems(value);
		else
			super.setStringArrayProperty(key, value);
	}

	public String[] getNames() {
		return names;
	}

	public void setNames(String[] value) {
		// Unlike the int and boolean setters, the list setters call changed every time, even when
		// the new array is the old one.
		names = value;
		changed(NAMES);
	}

	public String[] getValues() {
		return values;
	}

	public void setValues(String[] value) {
		values = value;
		changed(VALUES);
	}

	public String[] getItems() {
		return items;
	}

	public void setItems(String[] value) {
		items = value;
		changed(ITEMS);
	}

	@Override
	public int getIntProperty(String key) {
		if (DiagramPreferences.ATTRIBUTE_SORT_TYPE.equals(key))
			return attributeSortType;
		if (DiagramPreferences.OPERATION_SORT_TYPE.equals(key))
			return operationSortType;
		if (DiagramPreferences.SHOW_OPERATION_TYPE.equals(key))
			return showOperationType;
		if (DiagramPreferences.SHOW_TYPE_OPTION.equals(key))
			return showTypeOption;
		if (DiagramPreferences.VISIBILITY_STYLE.equals(key))
			return visibilityStyle;
		// Reached only after the five named int keys fail to match, so a compartment name never
		// shadows them.
		if (compartmentOptions.containsKey(key))
			return compartmentOptions.get(key);
		return super.getIntProperty(key);
	}

	@Override
	public void setIntProperty(String key, int value) {
		if (DiagramPreferences.ATTRIBUTE_SORT_TYPE.equals(key))
			setAttributeSortType(value);
		else if (DiagramPreferences.OPERATION_SORT_TYPE.equals(key))
			setOperationSortType(value);
		else if (DiagramPreferences.SHOW_OPERATION_TYPE.equals(key))
			setShowOperationType(value);
		else if (DiagramPreferences.SHOW_TYPE_OPTION.equals(key))
			setShowTypeOption(value);
		else if (DiagramPreferences.VISIBILITY_STYLE.equals(key))
			setVisibilityStyle(value);
		else if (compartmentOptions.containsKey(key)) {
			// put returns the previous Integer, which is never null here, and comparing it with
			// the int unboxes it. Example: with 1 stored, setting 1 fires nothing, while setting 0
			// calls changed(key).
			if (compartmentOptions.put(key, value) != value)
				changed(key);
		} else
			super.setIntProperty(key, value);
	}

	@Override
	public boolean getBooleanProperty(String key) {
		// Only these three boolean keys are held here; any other key goes to the superclass.
		if (DiagramPreferences.SH_CM_ML.equals(key))
			return flagOption;
		if (DiagramPreferences.SHOW_INITIAL_ATTRIBUTE_VALUE.equals(key))
			return showInitialAttributeValue;
		if (DiagramPreferences.SHOW_OPERATION_SIGNATURE.equals(key))
			return showOperationSignature;
		return super.getBooleanProperty(key);
	}

	@Override
	public void setBooleanProperty(String key, boolean value) {
		if (DiagramPreferences.SH_CM_ML.equals(key))
			setFlagOption(value);
		else if (DiagramPreferences.SHOW_INITIAL_ATTRIBUTE_VALUE.equals(key))
			setShowInitialAttributeValue(value);
		else if (DiagramPreferences.SHOW_OPERATION_SIGNATURE.equals(key))
			setShowOperationSignature(value);
		else
			super.setBooleanProperty(key, value);
	}

	/** Shows the change: lays the shape out again and tells its listeners. */
	private void changed(String key) {
		// Listeners are told only after refresh has run; the event carries the key and null.
		refresh();
		firePropertyChanged(key, null);
	}

	public int getAttributeSortType() {
		return attributeSortType;
	}

	public void setAttributeSortType(int value) {
		// Each named setter compares first, so setting the same value again neither refreshes nor
		// fires.
		if (value != attributeSortType) {
			attributeSortType = value;
			changed(DiagramPreferences.ATTRIBUTE_SORT_TYPE);
		}
	}

	public int getOperationSortType() {
		return operationSortType;
	}

	public void setOperationSortType(int value) {
		if (value != operationSortType) {
			operationSortType = value;
			changed(DiagramPreferences.OPERATION_SORT_TYPE);
		}
	}

	public int getShowOperationType() {
		return showOperationType;
	}

	public void setShowOperationType(int value) {
		if (value != showOperationType) {
			showOperationType = value;
			changed(DiagramPreferences.SHOW_OPERATION_TYPE);
		}
	}

	public int getShowTypeOption() {
		return showTypeOption;
	}

	public void setShowTypeOption(int value) {
		if (value != showTypeOption) {
			showTypeOption = value;
			changed(DiagramPreferences.SHOW_TYPE_OPTION);
		}
	}

	public int getVisibilityStyle() {
		return visibilityStyle;
	}

	public void setVisibilityStyle(int value) {
		if (value != visibilityStyle) {
			visibilityStyle = value;
			changed(DiagramPreferences.VISIBILITY_STYLE);
		}
	}

	public boolean isFlagOption() {
		return flagOption;
	}

	public void setFlagOption(boolean value) {
		if (value != flagOption) {
			flagOption = value;
			changed(DiagramPreferences.SH_CM_ML);
		}
	}

	public boolean isShowInitialAttributeValue() {
		return showInitialAttributeValue;
	}

	public void setShowInitialAttributeValue(boolean value) {
		if (value != showInitialAttributeValue) {
			showInitialAttributeValue = value;
			changed(DiagramPreferences.SHOW_INITIAL_ATTRIBUTE_VALUE);
		}
	}

	public boolean isShowOperationSignature() {
		return showOperationSignature;
	}

	public void setShowOperationSignature(boolean value) {
		if (value != showOperationSignature) {
			showOperationSignature = value;
			changed(DiagramPreferences.SHOW_OPERATION_SIGNATURE);
		}
	}
}
