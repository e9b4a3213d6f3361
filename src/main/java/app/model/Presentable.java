package app.model;

/**
 * Plugin-side interface of a bitmap shape on a diagram (ElementWrapper16).
 */
public interface Presentable {
}
