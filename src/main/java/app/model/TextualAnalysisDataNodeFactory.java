/*
 * Saves a textual analysis diagram's view settings into the node the base strategy builds.
 * buildNode lets the superclass create and fill the node first. It then writes the split pane
 * divider position, each show flag, each column width and the document flag under fixed string
 * keys. It returns the same node it received from the superclass.
 */
package app.model;

import java.util.Collection;

public class TextualAnalysisDataNodeFactory extends NodeBuildStrategy
{
    @Override
    protected DataNode buildNode(DataNode dataNode, DiagramElement4 diagramElement, DiagramElement2[] children, Collection attributes)
    {
        DataNode dataNode2 = super.buildNode(dataNode, diagramElement, children, attributes);

        // Any other diagram type throws ClassCastException here, after the base node has already
        // been built.
        TextualAnalysisDiagram seq = (TextualAnalysisDiagram)diagramElement;
        dataNode2.setInt("mainSplitPaneDividerLocation", seq.getMainSplitPaneDividerLocation());
        dataNode2.setBoolean("showNumCol", seq.isShowNumCol());
        dataNode2.setBoolean("showCandidateClassCol", seq.isShowCandidateClassCol());
        dataNode2.setBoolean("showClasses", seq.isShowClasses());
        dataNode2.setBoolean("showActors", seq.isShowActors());
        dataNode2.setBoolean("showRequirements", seq.isShowRequirements());
        dataNode2.setBoolean("showActions", seq.isShowActions());
        dataNode2.setBoolean("showActivities", seq.isShowActivities());
        dataNode2.setBoolean("showMessages", seq.isShowMessages());
        dataNode2.setBoolean("showPackages", seq.isShowPackages());
        // Key spelling follows its own casing, for example "showBPDTasks" for isShowBpdTasks, so
        // keys cannot be derived from getter names and must be copied exactly.
        dataNode2.setBoolean("showBPDTasks", seq.isShowBpdTasks());
        dataNode2.setBoolean("showBPDSubprocesses", seq.isShowBpdSubprocesses());
        dataNode2.setBoolean("showBPDEventStarts", seq.isShowBpdEventStarts());
        dataNode2.setBoolean("showBPDEventIntermediates", seq.isShowBpdEventIntermediates());
        dataNode2.setBoolean("showBPDEventEnds", seq.isShowBpdEventEnds());
        dataNode2.setBoolean("showBPDPools", seq.isShowBpdPools());
        dataNode2.setBoolean("showBPDLanes", seq.isShowBpdLanes());
        dataNode2.setBoolean("showUseCases", seq.isShowUseCases());
        dataNode2.setBoolean("showWorkflows", seq.isShowWorkflows());
        dataNode2.setBoolean("showUnspecifiedItems", seq.isShowUnspecifiedItems());
        dataNode2.setBoolean("showExtractedTextCol", seq.isShowExtractedTextCol());
        dataNode2.setBoolean("showTypeCol", seq.isShowTypeCol());
        dataNode2.setBoolean("showClassDesciptionCol", seq.isShowClassDescriptionCol());
        dataNode2.setBoolean("showOccurrenceCol", seq.isShowOccurrenceCol());

        // Widths are stored as ints under keys separate from the show flags, so a hidden column's
        // width is still written.
        dataNode2.setInt("numColWidth", seq.getNumColWidth());
        dataNode2.setInt("candidateClassColWidth", seq.getCandidateClassColWidth());
        dataNode2.setInt("extractedTextColWidth", seq.getExtractedTextColWidth());
        dataNode2.setInt("typeColWidth", seq.getTypeColWidth());
        dataNode2.setInt("classDescriptionColWidth", seq.getClassDescriptionColWidth());
        dataNode2.setInt("occurrenceColWidth", seq.getOccurrenceColWidth());

        dataNode2.setBoolean("textualAnalysisDocument", seq.isTextualAnalysisDocument());

        return dataNode2;
    }
}
