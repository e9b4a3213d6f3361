package app.model;

/**
 * The layout settings a style source gives (FlagSource.getLayout).
 */
public interface LayoutInfo {
}
