package v;

/** A model element of type StyleSetContainer. */
public interface IStyleSetContainer extends app.model.ModelNode2 {}
