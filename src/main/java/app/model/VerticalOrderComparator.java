package app.model;

import java.util.Comparator;

/**
 * Orders shapes top to bottom by their y position, as the fragments and messages of an
 * interaction operand follow each other in time.
 */
class VerticalOrderComparator implements Comparator {

	public int compare(Object object1, Object object2) {
		return Integer.compare(((DiagramElement3) object1).getY(), ((DiagramElement3) object2).getY());
	}
}
