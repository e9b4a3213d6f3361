package app.model;

/**
 * The PropertyRegistry handler of a brainstorm note tag's "realizeTo" property.
 */
public class RealizeToHandler implements PropertyHandler {
}
