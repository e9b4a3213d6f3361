package app.model;

public class SysMLConstraintPropertyElement extends DiagramElement3 {

	public SysMLConstraintPropertyElement() {
		super(ModelElementTypes.sysMLConstraintProperty);
	}
}
