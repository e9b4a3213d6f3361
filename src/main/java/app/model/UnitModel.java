package app.model;

/**
 * Plugin-side interface of a SysML unit (UnitElement2, a quantity type's unit; UmlClassifierAdapter).
 */
public interface UnitModel extends ModelObject {
}
