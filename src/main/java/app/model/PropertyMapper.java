package app.model;

/**
 * Applies the properties of a request to a duration constraint connector; the script names the mapper.
 */
abstract class PropertyMapper {

	private final String script;

	protected PropertyMapper(String script) {
		this.script = script;
	}

	/** Sets on the connector what the request gives. */
	protected abstract void applyProperties(UmlProject project, InteractionDiagramDurationConstraintConnectorElement model,
			PropertyValue request);
}
