package v;

/** A model element of type Collaboration2. */
public interface ICollaboration2 extends app.model.ModelNode2 {}
