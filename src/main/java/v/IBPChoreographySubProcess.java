package v;

/** A model element of type BPChoreographySubProcess. */
public interface IBPChoreographySubProcess extends app.model.ModelNode2 {}
