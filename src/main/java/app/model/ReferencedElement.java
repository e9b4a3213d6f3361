package app.model;

/**
 * Plugin-side interface of a multiplicity detail (MultiplicityDetail, a sub-activity state's; StateMachineFacade2).
 */
public interface ReferencedElement extends ModelObject {
}
