package v;

/** A model element of type Comment. */
public interface IComment extends app.model.ModelNode2 {}
