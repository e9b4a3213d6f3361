package v;

/** A model element of type VisioModel. */
public interface IVisioModel extends app.model.ModelNode2 {}
