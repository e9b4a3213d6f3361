package v;

/** A model element of type DataType. */
public interface IDataType extends app.model.ModelNode2 {}
