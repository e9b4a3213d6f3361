/*
 * Exposes an attribute-to-column mapping element as a DatabaseAttribute. Each setter checks
 * modifiability first and unwraps a ModelElement48 argument to its model, with null clearing the
 * link. The getters wrap the mapped models back into ModelObjects.
 */
package app.model;

public class ModelElementWrapper5 extends ElementWrapper37 implements DatabaseAttribute
{
	protected final AttributeColumnMappingElement element;

	public ModelElementWrapper5(DiagramElement2 element)
	{
		super(element);
		// The cast means only AttributeColumnMappingElement instances can be wrapped.
		this.element = (AttributeColumnMappingElement) element;
	}

	@Override
	public DiagramElement2 getElement()
	{
		return this.element;
	}
	/**
	 * Sets the attribute that corresponds to the column; null clears it.
	 */
	public void setAttribute(ModelObject attribute)
	{
		this.checkModifiable();
		this.element.setAttribute(attribute == null ? null : ((ModelElement48) attribute).getModel2());
	}
	public ModelObject getAttribute()
	{
		return wrapEntity(this.element.getMappedAttribute());
	}
	/**
	 * Sets the column that corresponds to the attribute; null clears it.
	 */
	public void setColumn(ModelObject column)
	{
		this.checkModifiable();
		this.element.setColumn(column == null ? null : ((ModelElement48) column).getModel2());
	}
	public ModelObject getColumn()
	{
		return wrapEntity(this.element.getMappedColumn());
	}

	public void setName(String name)
	{
		this.checkModifiable();
		this.element.setName(name);
	}

	public String getName()
	{
		return this.element.getName();
	}
}
