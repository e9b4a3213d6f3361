/*
 * A ModelBase subclass that adds nothing; all behaviour is inherited.
 */
package app.model;

public class EmptyModel extends ModelBase {
}
