/*
 * Gives classifier presentations their own type, taking all behaviour unchanged from
 * PresentationBase.
 */
package app.model;

public class ClassifierPresentation extends PresentationBase {
}
