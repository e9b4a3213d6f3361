package v;

/** A model element of type ChartRelationship. */
public interface IChartRelationship extends app.model.ModelNode2 {}
