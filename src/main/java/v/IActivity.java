package v;

/** A model element of type Activity. */
public interface IActivity extends app.model.ModelNode2 {}
