/*
 * Declares no members of its own and only subtypes ElementGroup.
 */
package app.model;

public interface ElementSet extends ElementGroup {

}
