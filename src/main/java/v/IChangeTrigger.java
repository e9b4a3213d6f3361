package v;

/** A model element of type ChangeTrigger. */
public interface IChangeTrigger extends app.model.ModelNode2 {}
