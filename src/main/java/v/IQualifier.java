package v;

/** A model element of type Qualifier. */
public interface IQualifier extends app.model.ModelNode2 {}
