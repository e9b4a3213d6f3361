package v;

/** A model element of type ModelRelationshipContainer. */
public interface IModelRelationshipContainer extends app.model.ModelNode2 {}
