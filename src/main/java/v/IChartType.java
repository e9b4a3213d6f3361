package v;

/** A model element of type ChartType. */
public interface IChartType extends app.model.ModelNode2 {}
