package v;

/** A model element of type UseCaseDescriptionItemContainer. */
public interface IUseCaseDescriptionItemContainer extends app.model.ModelNode2 {}
