package app.model;

/**
 * What an ElementKinds element is matched against (ElementKinds.matches).
 */
public interface SearchCriteria {

	/**
	 * Whether the element matches; VisitAbort stops the visit without a match.
	 */
	boolean visit(ElementKinds element) throws VisitAbort;
}
