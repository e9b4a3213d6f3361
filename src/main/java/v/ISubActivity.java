package v;

/** A model element of type SubActivity. */
public interface ISubActivity extends app.model.ModelNode2 {}
