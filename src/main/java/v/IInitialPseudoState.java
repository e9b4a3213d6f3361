package v;

/** A model element of type InitialPseudoState. */
public interface IInitialPseudoState extends app.model.ModelNode2 {}
