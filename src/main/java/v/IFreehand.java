package v;

/** A model element of type Freehand. */
public interface IFreehand extends app.model.ModelNode2 {}
