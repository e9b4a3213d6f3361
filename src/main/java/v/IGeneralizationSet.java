package v;

/** A model element of type GeneralizationSet. */
public interface IGeneralizationSet extends app.model.ModelNode2 {}
