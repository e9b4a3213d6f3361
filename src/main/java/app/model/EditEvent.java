package app.model;

/**
 * An edit that the program's dialogs may take (DialogSupport.accept).
 */
class EditEvent {
}
