/*
 * Declares no members of its own, so it behaves exactly like GenericElement.
 */
package app.model;

public class EntryPointElement extends GenericElement {
}
