package v;

/** A model element of type ActivityPartition. */
public interface IActivityPartition extends app.model.ModelNode2 {}
