package app.model;

/**
 * What a search gives its filters: the text that describes an element found.
 */
interface FilterContext
{
	String describe(ModelNode2 element);
}
