package v;

/** A model element of type State. */
public interface IState extends app.model.ModelNode2 {}
