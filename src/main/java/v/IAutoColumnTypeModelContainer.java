package v;

/** A model element of type AutoColumnTypeModelContainer. */
public interface IAutoColumnTypeModelContainer extends app.model.ModelNode2 {}
