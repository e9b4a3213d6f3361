package v;

/** A model element of type AcceptEventAction. */
public interface IAcceptEventAction extends app.model.ModelNode2 {}
