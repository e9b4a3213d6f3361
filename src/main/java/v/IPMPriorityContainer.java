package v;

/** A model element of type PMPriorityContainer. */
public interface IPMPriorityContainer extends app.model.ModelNode2 {}
