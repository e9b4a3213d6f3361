package v;

/** A model element of type EntityRecordColumn. */
public interface IEntityRecordColumn extends app.model.ModelNode2 {}
