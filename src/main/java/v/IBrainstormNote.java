package v;

/** A model element of type BrainstormNote. */
public interface IBrainstormNote extends app.model.ModelNode2 {}
