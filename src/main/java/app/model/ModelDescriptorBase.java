package app.model;

/**
 * Element type whose descriptor passes one more number after the flags of ClassDescriptor. The
 * number is accepted as the descriptor passes it; nothing reads it yet.
 */
public class ModelDescriptorBase extends ClassDescriptor {
	public ModelDescriptorBase(Class javaClass, String elementType, boolean allowChildren,
			int defaultWidth, String[] listedNames, int defaultHeight, boolean allowSubdiagram,
			String[] hiddenNames, String[] requiredNames, boolean exclusive, boolean creatable,
			boolean resizable, boolean autoName, int count) {
		super(javaClass, elementType, allowChildren, defaultWidth, listedNames, defaultHeight,
				allowSubdiagram, hiddenNames, requiredNames, exclusive, creatable, resizable,
				autoName);
	}
}
