package app.model;

/**
 * Plugin-side element interface of a class's "SysMLFlowProperty" children.
 */
public interface PmDifficultyElement extends ModelObject {
}
