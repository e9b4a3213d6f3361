package app.model;

/**
 * A handler a diagram delegates to (DiagramElement4.setHandler); nothing in the tree installs one
 * or says what it handles, so it declares no members.
 */
public interface ItemHandler {
}
