package v;

/** A model element of type ChartHeaderContainer. */
public interface IChartHeaderContainer extends app.model.ModelNode2 {}
