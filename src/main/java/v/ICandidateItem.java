package v;

/** A model element of type CandidateItem. */
public interface ICandidateItem extends app.model.ModelNode2 {}
