package v;

/** A model element of type StubState. */
public interface IStubState extends app.model.ModelNode2 {}
