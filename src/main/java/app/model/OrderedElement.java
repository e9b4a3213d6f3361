package app.model;

/**
 * A diagram element that gives its own kind code (KindResolver takes it when the show option is 1).
 */
public interface OrderedElement {
    int getKindCode();
}
