package v;

/** A model element of type BRKeyword. */
public interface IBRKeyword extends app.model.ModelNode2 {}
