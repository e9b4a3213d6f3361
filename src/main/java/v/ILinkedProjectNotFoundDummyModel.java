package v;

/** A model element of type LinkedProjectNotFoundDummyModel. */
public interface ILinkedProjectNotFoundDummyModel extends app.model.ModelNode2 {}
