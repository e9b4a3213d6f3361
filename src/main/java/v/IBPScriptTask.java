package v;

/** A model element of type BPScriptTask. */
public interface IBPScriptTask extends app.model.ModelNode2 {}
