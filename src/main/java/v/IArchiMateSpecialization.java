package v;

/** A model element of type ArchiMateSpecialization. */
public interface IArchiMateSpecialization extends app.model.ModelNode2 {}
