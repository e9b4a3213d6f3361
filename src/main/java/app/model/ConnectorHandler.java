package app.model;

import java.util.Collection;

/**
 * The copy check of a connector: a connector goes only with both of its ends.
 */
public class ConnectorHandler extends CopyValidator {

	/**
	 * A connector with an end (shape, else connector) that is not selected is reported and taken out
	 * of the selection.
	 */
	@Override
	public boolean checkCopy(DiagramElement2 element, Collection selection, ChangeTracker tracker, ValidationReporter reporter) {
		Connector connector = (Connector) element;
		DiagramElement2 from = connector.getFromShape() != null ? connector.getFromShape() : connector.getFromConnector();
		DiagramElement2 to = connector.getToShape() != null ? connector.getToShape() : connector.getToConnector();
		DiagramElement2 missing = from != null && !selection.contains(from) ? from
				: (to != null && !selection.contains(to) ? to : null);
		if (missing != null) {
			reporter.report(new ElementIssue(element, 2,
					describe(element) + " is not copied, because its end " + describe(missing) + " is not selected.", null));
			selection.remove(element);
			return true;
		}
		return false;
	}
}
