package app.model;

/**
 * Gives the target end of each relationship.
 */
public class TargetElementStrategy extends LinkedElementStrategy {

	public ContainerElement resolve(ChildItem link) {
		return link.getTarget();
	}
}
