package v;

/** A model element of type GeneralDurationConstraint. */
public interface IGeneralDurationConstraint extends app.model.ModelNode2 {}
