package app.model;

/**
 * The partner of a PairedDiagram, which knows the diagram it is paired with.
 */
public interface PartnerDiagram extends DiagramElement4 {

	PairedDiagram getPaired();

	void setPaired(PairedDiagram paired);
}
