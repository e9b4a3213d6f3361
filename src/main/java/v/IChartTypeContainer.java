package v;

/** A model element of type ChartTypeContainer. */
public interface IChartTypeContainer extends app.model.ModelNode2 {}
