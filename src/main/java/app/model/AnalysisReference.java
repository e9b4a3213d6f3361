package app.model;

/**
 * Plugin-side interface of an analysis reference connector on a diagram (ModelElementWrapper29).
 */
public interface AnalysisReference {
}
