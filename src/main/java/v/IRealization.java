package v;

/** A model element of type Realization. */
public interface IRealization extends app.model.ModelNode2 {}
