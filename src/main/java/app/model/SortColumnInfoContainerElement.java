package app.model;

/**
 * The "SortColumnInfoContainer" model element, holding its "SortColumnInfo" children: a
 * ModelContainer2 that is the ContainerModel SortColumnsProxy wraps. The descriptor's first-commit
 * class name, SortColumnInfoContainer, is the plugin-side interface SortColumnsProxy implements.
 */
public class SortColumnInfoContainerElement extends ModelContainer2 implements ContainerModel {

	public SortColumnInfoContainerElement(ElementType elementType) {
		super(elementType);
	}
}
