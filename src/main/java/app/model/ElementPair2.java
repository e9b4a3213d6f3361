package app.model;

/**
 * Holds two values fixed at construction, with no setters; neither is checked for null.
 */
public class ElementPair2
{
   private TaggedValuesProperty first;
   private ModelElement3 second;
	
	public ElementPair2(final TaggedValuesProperty first, final ModelElement3 second)
	{
		this.first = first;
		this.second = second;
	}
	
	public ModelElement3 getSecond()
		{return this.second;}
	
	public TaggedValuesProperty getFirst()
		{return this.first;}

}
