package v;

/** A model element of type DeploymentSpecification. */
public interface IDeploymentSpecification extends app.model.ModelNode2 {}
