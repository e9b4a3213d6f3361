package v;

/** A model element of type BMMVision. */
public interface IBMMVision extends app.model.ModelNode2 {}
