package v;

/** A model element of type Collaboration. */
public interface ICollaboration extends app.model.ModelNode2 {}
