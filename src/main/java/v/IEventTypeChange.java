package v;

/** A model element of type EventTypeChange. */
public interface IEventTypeChange extends app.model.ModelNode2 {}
