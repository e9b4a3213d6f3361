package v;

/** A model element of type InputPin. */
public interface IInputPin extends app.model.ModelNode2 {}
