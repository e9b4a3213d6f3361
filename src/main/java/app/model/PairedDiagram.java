package app.model;

/**
 * A diagram with a model element of its own that is paired with a partner diagram.
 */
public interface PairedDiagram extends DiagramElement4 {

	/** The diagram's model element, or null when there is none and create is false. */
	ModelNode2 getModel(boolean create);

	void setModel(ModelNode2 model);

	PartnerDiagram getPartner();

	void setPartner(PartnerDiagram partner);
}
