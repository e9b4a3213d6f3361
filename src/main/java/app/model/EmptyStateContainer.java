/*
 * A StateContainerBase subclass that declares no members of its own.
 */
package app.model;

public class EmptyStateContainer extends StateContainerBase {
}
