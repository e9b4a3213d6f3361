/*
 * Subclass of PresentationBase that adds no members; it inherits all behavior.
 */
package app.model;

public class TransitionPresentation extends PresentationBase {
}
