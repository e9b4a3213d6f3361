package app.model;

public abstract class AbstractControl extends TagValue {
	/**
	 * Creates an instance of the class with the specified parameters.
	 * 
	 * @param ord
	 *            the ordinal
	 * @param len
	 *            the len
	 */
	protected AbstractControl(int ord, int len) {
		super(ord, len);
	}

	/**
	 * <pre>
	 *  Gets the type
	 * </pre>
	 */
	@Override
	public int getKind() {
		// Every control subclass reports type 1 unless it overrides this method.
		return 1;
	}

	/**
	 * <pre>
	 * Returns a string representation of the object.
	 * </pre>
	 */
	@Override
	public String toString() {
		// For example, name "Enabled" and value true produce "Control: Enabled (true)".
		return "Control: " + getName() + " (" + getValue() + ")";
	}
}
