package v;

/** A model element of type Callout. */
public interface ICallout extends app.model.ModelNode2 {}
