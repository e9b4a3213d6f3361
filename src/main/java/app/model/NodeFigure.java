/*
 * Figure whose deletability always follows the global AppFlags.nodeDeletable flag; subclasses
 * cannot override this.
 */
package app.model;

public class NodeFigure extends NodeFigureBase {

	@Override
	public final boolean isDeletable() {
		return AppFlags.nodeDeletable;
	}
}
