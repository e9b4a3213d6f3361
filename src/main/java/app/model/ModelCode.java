package app.model;

/**
 * Plugin-side element interface of a "ChartCode" (the code of a chart element).
 */
public interface ModelCode extends ModelObject {
}
