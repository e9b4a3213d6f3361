package v;

/** A model element of type GlossaryTermAttribute. */
public interface IGlossaryTermAttribute extends app.model.ModelNode2 {}
