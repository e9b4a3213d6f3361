package v;

/** A model element of type BPCallChoreographyActivity. */
public interface IBPCallChoreographyActivity extends app.model.ModelNode2 {}
