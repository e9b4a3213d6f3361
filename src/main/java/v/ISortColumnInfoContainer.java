package v;

/** A model element of type SortColumnInfoContainer. */
public interface ISortColumnInfoContainer extends app.model.ModelNode2 {}
