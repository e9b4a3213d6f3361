package app.model;

import java.util.ArrayList;

/**
 * One filter of a model search: reset before a search, asked for each element whether it is a
 * match (it may also add entries of its own to the results), and makes the result for a match.
 */
interface SearchFilter
{
	boolean accepts(ModelNode2 element, ArrayList results, FilterContext context);

	Object createResult(ModelNode2 element, UmlProject project);

	void reset();
}
