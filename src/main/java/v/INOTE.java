package v;

/** A model element of type NOTE. */
public interface INOTE extends app.model.ModelNode2 {}
