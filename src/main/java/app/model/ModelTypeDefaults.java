package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * The default tagged values of one model type, created for the model type
 * "DefaultTaggedValueContainer". Its children are the {@link TaggedValueDefault} elements; the
 * model type they apply to is its base type.
 */
public class ModelTypeDefaults extends ModelElement35 {
	public static final String BASE_TYPE_KEY = "baseType";

	private String baseType;

	public ModelTypeDefaults(ElementType elementType) {
		super(elementType);
	}

	/**
	 * The first container in the tracker whose base type is the model type, or null.
	 */
	public static ModelTypeDefaults find(ChangeTracker tracker, String modelType) {
		Iterator it = tracker.elementsOfType("DefaultTaggedValueContainer");
		while (it.hasNext()) {
			Object element = it.next();
			if (element instanceof ModelTypeDefaults && modelType.equals(((ModelTypeDefaults) element).getBaseType()))
				return (ModelTypeDefaults) element;
		}
		return null;
	}

	@Override
	public PropertyDescriptor getProperty(String name) {
		if (BASE_TYPE_KEY.equals(name))
			return new StringProperty(this, BASE_TYPE_KEY, "Base Type", true, null);
		return super.getProperty(name);
	}

	@Override
	protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
		XmlElement state = super.buildSaveStateInner(context);
		if (baseType != null)
			writeString(state, BASE_TYPE_KEY, baseType);
		return state;
	}

	@Override
	protected void loadChildren(XmlElement state, ReadContext context, ReadOptions options) throws IOException, ParseException {
		super.loadChildren(state, context, options);
		setBaseType(readString(state, BASE_TYPE_KEY, baseType));
	}

	@Override
	public boolean setStringProperty(String name, String value) {
		if (BASE_TYPE_KEY.equals(name)) {
			setBaseType(value);
			return true;
		}
		return super.setStringProperty(name, value);
	}

	@Override
	public String getPropertyValue(String name) {
		if (BASE_TYPE_KEY.equals(name))
			return getBaseType();
		return super.getPropertyValue(name);
	}

	public void setBaseType(String baseType) {
		if (this.baseType == baseType || (this.baseType != null && this.baseType.equals(baseType)))
			return;
		String old = this.baseType;
		this.baseType = baseType;
		commitChange();
		fireChange(BASE_TYPE_KEY, (Object) old, (Object) baseType);
		registerChange();
	}

	public String getBaseType() {
		return baseType;
	}
}
