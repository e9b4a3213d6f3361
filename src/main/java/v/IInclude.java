package v;

/** A model element of type Include. */
public interface IInclude extends app.model.ModelNode2 {}
