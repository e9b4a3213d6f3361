package v;

/** A model element of type Region. */
public interface IRegion extends app.model.ModelNode2 {}
