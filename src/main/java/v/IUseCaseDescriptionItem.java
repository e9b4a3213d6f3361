package v;

/** A model element of type UseCaseDescriptionItem. */
public interface IUseCaseDescriptionItem extends app.model.ModelNode2 {}
