package v;

/** A model element of type Generalization. */
public interface IGeneralization extends app.model.ModelNode2 {}
