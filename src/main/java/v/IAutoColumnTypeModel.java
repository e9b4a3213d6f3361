package v;

/** A model element of type AutoColumnTypeModel. */
public interface IAutoColumnTypeModel extends app.model.ModelNode2 {}
