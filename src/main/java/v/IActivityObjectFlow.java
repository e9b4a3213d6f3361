package v;

/** A model element of type ActivityObjectFlow. */
public interface IActivityObjectFlow extends app.model.ModelNode2 {}
