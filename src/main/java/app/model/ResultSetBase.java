package app.model;

/** Base class for all result elements.
*/
public class ResultSetBase extends AbstractModel {
}
