package v;

/** A model element of type Procedure. */
public interface IProcedure extends app.model.ModelNode2 {}
