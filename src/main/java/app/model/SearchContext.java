package app.model;

/**
 * What a model search looks for: the element whose uses are searched.
 */
class SearchContext
{
	final ModelNode2 target;

	SearchContext(ModelNode2 target)
	{
		this.target = target;
	}
}
