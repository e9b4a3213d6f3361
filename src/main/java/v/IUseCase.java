package v;

/** A model element of type UseCase. */
public interface IUseCase extends app.model.ModelNode2 {}
