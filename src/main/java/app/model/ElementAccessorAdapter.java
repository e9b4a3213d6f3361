package app.model;

/**
 * Implements the ElementAccessor interface by reading and writing
 * the properties of model elements.
 */
class ElementAccessorAdapter implements ElementAccessor
{
	/**
	 * The owning ElementSource object
	 */
	final ElementSource target;

	/**
	 * Constructor, saves the input instance
	 */
	ElementAccessorAdapter(ElementSource target)
	{
		// Every accessor below casts its argument to ModelElement. Passing a ModelNode of another
		// kind throws ClassCastException.
		this.target = target;
	}

	/**
	 * Returns the tagged values of the element
	 */
	public TaggedValueList getTaggedValues(ModelNode element)
	{
		// Returns whatever the element holds. No copy is made here, so changes to the returned
		// list act on the element itself.
		return ((ModelElement)element).getTaggedValues();
	}

	/**
	 * Sets the tagged values of the element
	 */
	public void setTaggedValues(ModelNode element, TaggedValueList value)
	{
		((ModelElement)element).setTaggedValues(value);
	}

	/**
	 * Returns the comments of the element
	 */
	public CommentList getComments(ModelNode element)
	{
		// Same cast rule as above. A non-ModelElement node fails before any lookup is made.
		return ((ModelElement)element).getComments();
	}

	/**
	 * Returns the title of the element
	 */
	public String getTitle(ModelNode element)
	{
		return ((ModelElement)element).getTitle();
	}

	/**
	 * Returns the name of the element
	 */
	public String getName(ModelNode element)
	{
		return ((ModelElement)element).getName();
	}

	/**
	 * Returns the references of the element
	 */
	public ReferenceList getReferences(ModelNode element)
	{
		return ((ModelElement)element).getReferences();
	}

	/**
	 * Returns the stereotypes of the element
	 */
	public StereotypeList getStereotypes(ModelNode element)
	{
		return ((ModelElement)element).getStereotypes();
	}

	/**
	 * Sets the comments of the element
	 */
	public void setComments(ModelNode element, CommentList value)
	{
		((ModelElement)element).setComments(value);
	}

	/**
	 * Sets the identifier of the element
	 */
	public void setIdentifier(ModelNode element, String value)
	{
		((ModelElement)element).setIdentifier(value);
	}

	/**
	 * Sets the label for the element
	 */
	public void setLabel(ModelNode element, String value)
	{
		((ModelElement)element).setLabel(value);
	}

	/**
	 * Sets the references of the element
	 */
	public void setReferences(ModelNode element, ReferenceList value)
	{
		((ModelElement)element).setReferences(value);
	}

	/**
	 * Returns the version of the element
	 */
	public String getVersion(ModelNode element)
	{
		// Returns the element's value unchanged, with no default supplied here when the element
		// has none.
		return ((ModelElement)element).getVersion();
	}

	/**
	 * Returns the hint of the element
	 */
	public String getHint(ModelNode element)
	{
		return ((ModelElement)element).getHint();
	}

	/**
	 * Sets the alias for the element
	 */
	public void setAlias(ModelNode element, String value)
	{
		((ModelElement)element).setAlias(value);
	}

	/**
	 * Sets the note for the element
	 */
	public void setNote(ModelNode element, String value)
	{
		((ModelElement)element).setNote(value);
	}
}
