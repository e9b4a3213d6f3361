package app.model;

/**
 * The "SortColumnInfoContainer" model element, holding its "SortColumnInfo" children: the
 * ContainerModel SortColumnsProxy wraps (SortColumnInfoContainer is the plugin-side interface
 * SortColumnsProxy implements).
 */
public class SortColumnInfoContainerElement extends ModelElement35 implements ContainerModel, v.ISortColumnInfoContainer {

	public SortColumnInfoContainerElement(ElementType elementType) {
		super(elementType);
	}
}
