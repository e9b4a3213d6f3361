package v;

/** A model element of type ArchiMateDerived. */
public interface IArchiMateDerived extends app.model.ModelNode2 {}
