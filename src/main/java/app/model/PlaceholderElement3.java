/*
 * Adds nothing of its own; all behaviour comes unchanged from PlaceholderElementBase.
 */
package app.model;

public class PlaceholderElement3 extends PlaceholderElementBase{
}
