package app.model;

/**
 * Plugin-side interface of the domain container ("DomainContainer"; DomainContainerWrapper).
 */
public interface DomainContainer extends ModelObject {
}
