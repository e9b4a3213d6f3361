package v;

/** A model element of type Deployment. */
public interface IDeployment extends app.model.ModelNode2 {}
