package v;

/** A model element of type EntityRecordContainer. */
public interface IEntityRecordContainer extends app.model.ModelNode2 {}
