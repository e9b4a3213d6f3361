package v;

/** A model element of type EntityRecordCell. */
public interface IEntityRecordCell extends app.model.ModelNode2 {}
