package v;

/** A model element of type BPCallActivity. */
public interface IBPCallActivity extends app.model.ModelNode2 {}
