package app.model;

/**
 * Resolves the show option, taking an inherited value from the parent
 * relation.
 */
public class ConnectorMultiplicity extends AbstractArchiMateFunction {
	/**
	 * Returns the show option.  An inherited value (1) is replaced by the
	 * parent relation's multiplicity, or by 2 if the parent is no relation.
	 * @return resolved show option.
	 */
	public int getMultiplicity() {
		int result = this.getShowOption();
		// A show option of 1 means inherit: use the parent relation's multiplicity, or 2 when the
		// parent is not a relation. The parent's value is used as returned, even if it is itself
		// 1.
		if (result == 1) {
			DiagramElement2 parent = this.getParentShape();
			if (parent instanceof RelationElement) {
				RelationElement relation = (RelationElement)parent;
				result = relation.getMultiplicity();
			} else {
				result = 2;
			}
		}
		return result;
	}
}
