/*
 * Holds a TaggedValuesDescriptor together with a ModelNode2; the constructor sets both and two
 * getters read them back.
 */
package app.model;

public class ElementPair2
{
   private TaggedValuesDescriptor first;
   private ModelNode2 second;
	
	public ElementPair2(final TaggedValuesDescriptor first, final ModelNode2 second)
	{
		this.first = first;
		this.second = second;
	}
	
	public ModelNode2 getElement()
		{return this.second;}
	
	public TaggedValuesDescriptor getDescriptor()
		{return this.first;}

}
