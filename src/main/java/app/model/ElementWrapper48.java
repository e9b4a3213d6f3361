/*
 * Wrapper over a class-to-entity mapping element that checks modifiability before each write.
 * Source and target are stored as the underlying model of a ModelElement48 and returned wrapped
 * again through wrapEntity.
 */
package app.model;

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
		checkModifiable();
		model.setName(value);
	}
	
	public String getName() {
		return model.getName();
	}
	
	public void setSource(ModelObject value) {
		checkModifiable();
		// Null clears the mapping; any other value must be a ModelElement48, or the cast fails.
		model.setMappedClass(value == null ? null : ((ModelElement48) value).getModel2());
	}
	
	public ModelObject getSource() {
		return wrapEntity(model.getMappedClass());
	}
	
	public void setTarget(ModelObject value) {
		checkModifiable();
		model.setMappedEntity(value == null ? null : ((ModelElement48) value).getModel2());
	}
	
	public ModelObject getTarget() {
		return wrapEntity(model.getMappedEntity());
	}
}
