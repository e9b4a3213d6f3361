package v;

/** A model element of type ArchiMateInfrastructureInterface. */
public interface IArchiMateInfrastructureInterface extends app.model.ModelNode2 {}
