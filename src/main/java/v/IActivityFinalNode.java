package v;

/** A model element of type ActivityFinalNode. */
public interface IActivityFinalNode extends app.model.ModelNode2 {}
