/*
 * String keys naming analysis node kinds (model, view, diagram and their group nodes) and link
 * kinds (transitors, references, parent-child, sub-diagram, relationship, usage, composition,
 * view). Each value is an exact, case-sensitive key. The NON-NLS markers keep these strings out of
 * externalization for translation.
 */
package app.model;

public interface AnalysisNodeNames {
    String MODEL_NODE = "AnalysisModelNode"; //$NON-NLS-1$
    String VIEW_NODE = "AnalysisViewNode"; //$NON-NLS-1$
    String TRANSITOR = "AnalysisTransitor";  //$NON-NLS-1$
    String DIAGRAM_TRANSITOR = "AnalysisDiagramTransitor"; //$NON-NLS-1$
    String REFERENCE = "AnalysisReference"; //$NON-NLS-1$
    String PARENT_CHILD = "AnalysisParentChild"; //$NON-NLS-1$
    String SUB_DIAGRAM = "AnalysisSubDiagram"; //$NON-NLS-1$
    String RELATIONSHIP = "AnalysisRelationship"; //$NON-NLS-1$
    String USED = "AnalysisUsed"; //$NON-NLS-1$
    String COMPOSITION = "AnalysisComposition"; //$NON-NLS-1$
    String VIEW = "AnalysisView"; //$NON-NLS-1$
    String DIAGRAM_GROUP_NODE = "AnalysisDiagramGroupNode"; //$NON-NLS-1$
    String VIEW_GROUP_NODE = "AnalysisViewGroupNode"; //$NON-NLS-1$
    String MODEL_GROUP_NODE = "AnalysisModelGroupNode"; //$NON-NLS-1$
    String DIAGRAM_NODE = "AnalysisDiagramNode"; //$NON-NLS-1$
}
