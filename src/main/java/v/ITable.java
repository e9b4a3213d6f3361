package v;

/** A model element of type Table. */
public interface ITable extends app.model.ModelNode2 {}
