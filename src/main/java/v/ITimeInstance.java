package v;

/** A model element of type TimeInstance. */
public interface ITimeInstance extends app.model.ModelNode2 {}
