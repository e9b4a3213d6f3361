package v;

/** A model element of type Action. */
public interface IAction extends app.model.ModelNode2 {}
