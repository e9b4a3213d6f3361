package v;

/** A model element of type OCUnit. */
public interface IOCUnit extends app.model.ModelNode2 {}
