/*
 * Formats a use case's flow of events as text. It writes the element name as a header, then each
 * "FlowOfEventItem" child numbered from 1 with its name, an optional actor or system tag from
 * eventType, and its value text. Each step is followed by a blank line.
 */
package app.model;

import java.util.Iterator;

class UseCaseStepsTextFormatter extends TextFormatterBase {

	final TextFormatterContext context;

	UseCaseStepsTextFormatter(TextFormatterContext context) {
		super(context);
		this.context = context;
	}

	@Override
	protected void appendSteps(StringBuffer target, ModelNode2 element) {
		String name = element.getName();
		Iterator children = element.childIteratorOfType("FlowOfEventItem");

		// Nothing is written when the name is null or blank and there are no children. A blank but
		// non-null name with children still yields a header such as "  : ".
		if (!(name == null || name.trim().length() <= 0) || (children != null && children.hasNext())) {
			if (name != null) {
				target.append(name).append(": ").append('\n');
			}
			if (children != null) {
				// For name "Login" and one child "Enter" with eventType 1 and value "pwd", the
				// output is "Login: \n1: Enter[Actor input] pwd\n\n".
				for (int n = 1; children.hasNext(); n++) {
					target.append(n).append(": ");
					ModelNode2 usecaseStep = (ModelNode2) children.next();
					name = usecaseStep.getName();
					if (name != null) {
						target.append(name);
					}
					// Only 1 and 2 add a tag. Any other value adds nothing, and the tag follows
					// the step name with no space before it.
					int value = usecaseStep.getIntProperty("eventType");
					if (value == 1) {
						target.append("[Actor input] ");
					} else if (value == 2) {
						target.append("[System response] ");
					}
					String text = usecaseStep.getPropertyValue("value");
					if (text != null) {
						target.append(text);
					}
					target.append("\n\n");
				}
			}
		}
	}
}
