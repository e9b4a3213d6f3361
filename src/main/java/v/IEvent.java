package v;

/** A model element of type Event. */
public interface IEvent extends app.model.ModelNode2 {}
