package app.model;

/**
 * Plugin-side interface of a state machine choice ("Choice" children of a region; StateMachineFacade).
 */
public interface ChoicePseudoState extends ModelObject {
}
