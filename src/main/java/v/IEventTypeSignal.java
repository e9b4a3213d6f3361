package v;

/** A model element of type EventTypeSignal. */
public interface IEventTypeSignal extends app.model.ModelNode2 {}
