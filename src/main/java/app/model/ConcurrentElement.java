package app.model;

/**
 * The concurrent region shape ("Concurrent").
 */
public class ConcurrentElement extends DiagramElement3 {

	public ConcurrentElement() {
		super(ModelElementTypes.concurrent);
	}
}
