package v;

/** A model element of type CombinedFragment. */
public interface ICombinedFragment extends app.model.ModelNode2 {}
