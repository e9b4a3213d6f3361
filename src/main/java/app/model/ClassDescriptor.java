package app.model;

/**
 * Element type described by a metaclass descriptor: the descriptor names the element class and
 * lists the attribute and reference definitions of its properties.
 */
public class ClassDescriptor extends ElementType {
	public ClassDescriptor(Class javaClass, String elementType, boolean allowChildren,
			int defaultWidth, String[] listedNames, int defaultHeight, boolean allowSubdiagram,
			String[] hiddenNames, String[] requiredNames, boolean exclusive, boolean creatable,
			boolean resizable, boolean autoName) {
		super(javaClass, elementType, allowChildren, defaultWidth, listedNames, defaultHeight,
				allowSubdiagram, hiddenNames, requiredNames, exclusive, creatable, resizable,
				autoName);
		register(this);
	}

	/**
	 * Creates an instance of the described class through its constructor taking the element type.
	 */
	public ModelNode2 newModelElement() {
		try {
			return (ModelNode2) getJavaClass().getConstructor(new Class[] { ElementType.class })
					.newInstance(new Object[] { this });
		} catch (Exception e) {
			Logger.warn(e);
			return null;
		}
	}
}
