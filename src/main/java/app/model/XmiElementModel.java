package app.model;

/**
 * Plugin-side interface of the WSDL element XmiElementWrapper wraps.
 */
public interface XmiElementModel extends ModelObject {
}
