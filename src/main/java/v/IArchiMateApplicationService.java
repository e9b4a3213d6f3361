package v;

/** A model element of type ArchiMateApplicationService. */
public interface IArchiMateApplicationService extends app.model.ModelNode2 {}
