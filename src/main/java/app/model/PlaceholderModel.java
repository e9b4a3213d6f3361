/*
 * A ModelBase subclass that declares no members of its own.
 */
package app.model;

public class PlaceholderModel extends ModelBase {}
