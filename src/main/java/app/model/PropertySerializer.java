package app.model;

/**
 * Writes a named property onto a duration constraint connector.
 */
abstract class PropertySerializer {

	private final String name;

	protected PropertySerializer(String name) {
		this.name = name;
	}

	/** Sets the property on the connector. */
	protected abstract void writeProperty(UmlProject context, InteractionDiagramDurationConstraintConnectorElement element,
			PropertyValue property);
}
