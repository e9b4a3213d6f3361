package app.model;

public class ClassEntityMappingElement extends Connector {

	public ClassEntityMappingElement() {
		super(ModelElementTypes.classEntityMapping);
	}
}
