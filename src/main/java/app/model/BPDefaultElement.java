/*
 * Concrete element type that adds no members to ElementBase.
 */
package app.model;

public class BPDefaultElement extends ElementBase
{
}
