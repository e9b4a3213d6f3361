package v;

/** A model element of type UseCaseRank. */
public interface IUseCaseRank extends app.model.ModelNode2 {}
