package v;

/** A model element of type ExitPoint. */
public interface IExitPoint extends app.model.ModelNode2 {}
