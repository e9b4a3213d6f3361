/*
 * Takes all its behaviour from AbstractAssociationPresenter and declares no members of its own.
 */
package app.model;

public class AssociationClassElement extends AbstractAssociationPresenter {
}
