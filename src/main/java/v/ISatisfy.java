package v;

/** A model element of type Satisfy. */
public interface ISatisfy extends app.model.ModelNode2 {}
