package v;

/** A model element of type InterruptibleActivityRegion. */
public interface IInterruptibleActivityRegion extends app.model.ModelNode2 {}
