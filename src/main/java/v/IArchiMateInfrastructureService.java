package v;

/** A model element of type ArchiMateInfrastructureService. */
public interface IArchiMateInfrastructureService extends app.model.ModelNode2 {}
