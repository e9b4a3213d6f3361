package v;

/** A model element of type Fact. */
public interface IFact extends app.model.ModelNode2 {}
