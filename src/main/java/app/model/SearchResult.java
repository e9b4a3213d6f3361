package app.model;

/**
 * One element found by a model search, with the label and the type name it is listed under.
 */
class SearchResult
{
	final ModelNode2 element;

	final String label;

	final String typeName;

	SearchResult(ModelNode2 element, String label, String typeName)
	{
		this.element = element;
		this.label = label;
		this.typeName = typeName;
	}
}
