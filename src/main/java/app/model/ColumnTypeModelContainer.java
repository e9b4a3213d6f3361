package app.model;

/**
 * The "AutoColumnTypeModelContainer" model element: a project's column type models, kept in its
 * "values" list, as described by AutoColumnTypeModelContainerMetadata.
 */
public class ColumnTypeModelContainer extends ValuesPropertyModel implements v.IAutoColumnTypeModelContainer {

	public ColumnTypeModelContainer(ElementType elementType) {
		super(elementType);
	}

	/** The models, in their saved order; created empty on first use. */
	public ElementList3 getElementList() {
		return getValuesContainer();
	}
}
