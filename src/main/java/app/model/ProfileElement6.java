/*
 * Declares no members of its own and only refines ModelNode2 by type.
 */
package app.model;

public interface ProfileElement6 extends ModelNode2 {
}
