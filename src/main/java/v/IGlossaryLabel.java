package v;

/** A model element of type GlossaryLabel. */
public interface IGlossaryLabel extends app.model.ModelNode2 {}
