package v;

/** A model element of type PMVersion. */
public interface IPMVersion extends app.model.ModelNode2 {}
