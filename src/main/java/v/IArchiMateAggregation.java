package v;

/** A model element of type ArchiMateAggregation. */
public interface IArchiMateAggregation extends app.model.ModelNode2 {}
