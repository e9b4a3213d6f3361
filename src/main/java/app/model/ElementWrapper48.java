package app.model;

/**
 * Adapts a ClassEntityMappingElement. Every setter calls ensureModifiable before writing, and
 * every getter reads straight from the element.
 */
public class ElementWrapper48 extends ElementWrapper37 implements ClassEntityMapping {
	protected final ClassEntityMappingElement model;
	
	public ElementWrapper48(DiagramElement2 element) {
		super(element);
		model = (ClassEntityMappingElement) element;
	}
	
	@Override
	public DiagramElement2 getElement() {
		return model;
	}
	
	public void setName(String value) {
		ensureModifiable();
		model.setName(value);
	}
	
	public String getName() {
		return model.getName();
	}
	
	/**
	 * A null value clears the source. Any other value must be a ModelElement48, or the cast throws
	 * ClassCastException.
	 */
	public void setSource(ModelObject value) {
		ensureModifiable();
		model.setSource(value == null ? null : ((ModelElement48) value).getModel2());
	}
	
	public ModelObject getSource() {
		return toModelObject(model.getSource());
	}
	
	public void setTarget(ModelObject value) {
		ensureModifiable();
		model.setTarget(value == null ? null : ((ModelElement48) value).getModel2());
	}
	
	public ModelObject getTarget() {
		return toModelObject(model.getTarget());
	}
}
