package app.model;

/**
 * The handler a SelectionFilter hands out for the selection (SelectionFilter.getHandler()). No
 * member of it is called in the tree yet, so it declares none.
 */
public interface SelectionHandler {
}
