package v;

/** A model element of type BMMRelationship. */
public interface IBMMRelationship extends app.model.ModelNode2 {}
