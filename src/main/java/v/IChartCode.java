package v;

/** A model element of type ChartCode. */
public interface IChartCode extends app.model.ModelNode2 {}
