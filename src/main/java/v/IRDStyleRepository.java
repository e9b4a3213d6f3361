package v;

/** A model element of type RDStyleRepository. */
public interface IRDStyleRepository extends app.model.ModelNode2 {}
