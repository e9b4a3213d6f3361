package app.model;

/**
 * The "AutoAttributeTypeModelContainer" model element: a project's attribute type models, kept in
 * its "values" list, as described by AutoAttributeTypeModelContainerMetadata.
 */
public class AutoAttributeTypeModelContainer extends ValuesPropertyModel implements v.IAutoAttributeTypeModelContainer {

	public AutoAttributeTypeModelContainer(ElementType elementType) {
		super(elementType);
	}

	/** The models, in their saved order; created empty on first use. */
	public ElementList3 getElementList() {
		return getValuesContainer();
	}

	/** Attaches the container to the tracker; null detaches it. */
	public void setListener(ChangeTracker tracker) {
		setChangeTracker(tracker);
	}
}
