package v;

/** A model element of type ChartHeader. */
public interface IChartHeader extends app.model.ModelNode2 {}
