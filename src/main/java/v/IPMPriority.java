package v;

/** A model element of type PMPriority. */
public interface IPMPriority extends app.model.ModelNode2 {}
