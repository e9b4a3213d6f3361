package v;

/** A model element of type BPChoreographyTask. */
public interface IBPChoreographyTask extends app.model.ModelNode2 {}
