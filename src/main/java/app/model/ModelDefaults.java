/*
 * A DefaultsBase subclass that adds nothing; all behaviour is inherited.
 */
package app.model;

public class ModelDefaults extends DefaultsBase {
}
