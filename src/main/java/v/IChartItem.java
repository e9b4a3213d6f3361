package v;

/** A model element of type ChartItem. */
public interface IChartItem extends app.model.ModelNode2 {}
