package app.model;

public class InteractionDiagramDurationConstraintConnectorElement extends Connector {

	private Object value;

	public InteractionDiagramDurationConstraintConnectorElement() {
		super(ModelElementTypes.interactionDiagramDurationConstraintConnector);
	}

	/** The value of the duration constraint the connector shows. */
	public void setValue(Object value) {
		this.value = value;
		refresh();
	}

	public Object getValue() {
		return value;
	}
}
