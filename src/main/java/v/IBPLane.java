package v;

/** A model element of type BPLane. */
public interface IBPLane extends app.model.ModelNode2 {}
