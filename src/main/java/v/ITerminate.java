package v;

/** A model element of type Terminate. */
public interface ITerminate extends app.model.ModelNode2 {}
