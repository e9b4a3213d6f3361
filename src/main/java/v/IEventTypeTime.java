package v;

/** A model element of type EventTypeTime. */
public interface IEventTypeTime extends app.model.ModelNode2 {}
