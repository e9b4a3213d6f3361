package app.model;

public class InteractionDiagramDurationConstraintConnectorElement extends Connector {

	public InteractionDiagramDurationConstraintConnectorElement() {
		super(ModelElementTypes.interactionDiagramDurationConstraintConnector);
	}
}
