package app.model;

/**
 * Base of the UI model interfaces of diagram shapes (MessageFlowUiModel).
 */
public interface UiModel {
}
