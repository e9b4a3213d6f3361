package app.model;

/**
 * The shape a diagram view reader creates for a lockable view ("LockableView").
 */
public class LockableViewElement extends DiagramElement3 {

	public LockableViewElement() {
		super("LockableView");
	}
}
