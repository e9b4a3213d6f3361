/*
 * Declares no members of its own; all behavior comes from PlaceholderBase.
 */
package app.model;

public class Placeholder extends PlaceholderBase {

}
