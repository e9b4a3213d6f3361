package app.model;

/**
 * Gives the source end of each relationship.
 */
public class SourceElementStrategy extends LinkedElementStrategy {

	public ContainerElement resolve(ChildItem link) {
		return link.getSource();
	}
}
