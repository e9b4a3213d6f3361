package v;

/** A model element of type EventTypeCall. */
public interface IEventTypeCall extends app.model.ModelNode2 {}
