/*
 * Separator model whose orientation is set to 0 when it is constructed.
 */
package app.model;

public class DefaultContainerFigureModel extends AbstractSeparator {
	public DefaultContainerFigureModel(ElementType elementType) {
		super(elementType);
		setOrientation(0);
	}
}
