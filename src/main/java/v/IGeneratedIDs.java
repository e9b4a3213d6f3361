package v;

/** A model element of type GeneratedIDs. */
public interface IGeneratedIDs extends app.model.ModelNode2 {}
