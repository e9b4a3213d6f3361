package app.model;

/**
 * Plugin-side interface of a chart code, a node that chart relationships connect, implemented by StateWrapper.
 */
public interface StateFacade extends ModelCode {
}
