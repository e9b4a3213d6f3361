package v;

/** A model element of type Clause. */
public interface IClause extends app.model.ModelNode2 {}
