package app.model;

/**
 * Plugin-side interface of an ArchiMate communication path box on a diagram (DelegateWrapper).
 */
public interface CommunicationPathBox {
}
