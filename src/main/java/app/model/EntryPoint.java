package app.model;

/**
 * Plugin-side interface of a submachine state's entry point ("EntryPoint" children; StateMachineWrapper).
 */
public interface EntryPoint extends ModelObject {
}
