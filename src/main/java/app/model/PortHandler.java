package app.model;

import java.util.Collection;

/**
 * The copy check of a port: a port goes only with the shape it sits on.
 */
public class PortHandler extends CopyValidator {

	/**
	 * A port whose shape is not selected is reported and taken out of the selection.
	 */
	@Override
	public boolean checkCopy(DiagramElement2 element, Collection selection, ChangeTracker tracker, ValidationReporter reporter) {
		DiagramElement2 owner = element instanceof DiagramElement3 ? ((DiagramElement3) element).getParentShape() : null;
		if (owner != null && !selection.contains(owner)) {
			reporter.report(new ElementIssue(element, 2,
					describe(element) + " is not copied, because its owner " + describe(owner) + " is not selected.", null));
			selection.remove(element);
			return true;
		}
		return false;
	}
}
