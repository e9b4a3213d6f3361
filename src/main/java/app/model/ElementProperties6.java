package app.model;

/**
 * Plugin view of a web radio input ("UIWebRadioInput") on a web panel.
 */
public interface ElementProperties6 extends ModelObject {
}
