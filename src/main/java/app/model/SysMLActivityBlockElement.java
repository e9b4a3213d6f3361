package app.model;

/**
 * The SysML activity block shape ("SysMLActivityBlock").
 */
public class SysMLActivityBlockElement extends DiagramElement3 {

	public SysMLActivityBlockElement() {
		super(ModelElementTypes.sysMLActivityBlock);
	}
}
