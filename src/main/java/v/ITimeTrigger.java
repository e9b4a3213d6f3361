package v;

/** A model element of type TimeTrigger. */
public interface ITimeTrigger extends app.model.ModelNode2 {}
