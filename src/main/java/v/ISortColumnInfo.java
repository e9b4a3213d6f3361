package v;

/** A model element of type SortColumnInfo. */
public interface ISortColumnInfo extends app.model.ModelNode2 {}
