package v;

/** A model element of type UseCasePropConfig. */
public interface IUseCasePropConfig extends app.model.ModelNode2 {}
