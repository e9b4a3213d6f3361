package v;

/** A model element of type GlossaryFactTypeAssociation. */
public interface IGlossaryFactTypeAssociation extends app.model.ModelNode2 {}
