package v;

/** A model element of type DeferrableEventContainer. */
public interface IDeferrableEventContainer extends app.model.ModelNode2 {}
