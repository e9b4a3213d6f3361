package app.model;

/**
 * Base of the formatters that render an element and its steps as plain text.
 */
abstract class TextFormatterBase {

	protected final TextFormatterContext context;

	TextFormatterBase(TextFormatterContext context) {
		this.context = context;
	}

	/**
	 * The text of the element: what appendSteps writes for it.
	 */
	public String format(ModelNode2 element) {
		StringBuffer target = new StringBuffer();
		appendSteps(target, element);
		return target.toString();
	}

	protected abstract void appendSteps(StringBuffer target, ModelNode2 element);
}
