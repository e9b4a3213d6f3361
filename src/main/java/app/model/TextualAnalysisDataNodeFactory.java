package app.model;

import java.util.Collection;

/**
 * Writes the textual analysis diagram's view settings, such as column visibility, column widths
 * and divider position, onto the node built by the base factory.
 */
public class TextualAnalysisDataNodeFactory extends DataNodeFactory
{
    @Override
    protected DataNode createDataNode(DataNode dataNode, DiagramElement4 diagramElement, DiagramElement2[] children, Collection attributes)
    {
        // The base factory builds the node first, so the keys below are added alongside whatever
        // it already stored.
        DataNode dataNode2 = super.createDataNode(dataNode, diagramElement, children, attributes);

        // Throws ClassCastException unless the element is a TextualAnalysisDiagram.
        TextualAnalysisDiagram seq = (TextualAnalysisDiagram)diagramElement;
        // Key strings are stored as written; whatever reads them back must use the same spelling.
        dataNode2.putInt("mainSplitPaneDividerLocation", seq.getMainSplitPaneDividerLocation());
        dataNode2.putBoolean("showNumCol", seq.isShowNumCol());
        dataNode2.putBoolean("showCandidateClassCol", seq.isShowCandidateClassCol());
        dataNode2.putBoolean("showClasses", seq.isShowClasses());
        dataNode2.putBoolean("showActors", seq.isShowActors());
        dataNode2.putBoolean("showRequirements", seq.isShowRequirements());
        dataNode2.putBoolean("showActions", seq.isShowActions());
        dataNode2.putBoolean("showActivities", seq.isShowActivities());
        dataNode2.putBoolean("showMessages", seq.isShowMessages());
        dataNode2.putBoolean("showPackages", seq.isShowPackages());
        dataNode2.putBoolean("showBPDTasks", seq.isShowBpdTasks());
        dataNode2.putBoolean("showBPDSubprocesses", seq.isShowBpdSubprocesses());
        dataNode2.putBoolean("showBPDEventStarts", seq.isShowBpdEventStarts());
        dataNode2.putBoolean("showBPDEventIntermediates", seq.isShowBpdEventIntermediates());
        dataNode2.putBoolean("showBPDEventEnds", seq.isShowBpdEventEnds());
        dataNode2.putBoolean("showBPDPools", seq.isShowBpdPools());
        dataNode2.putBoolean("showBPDLanes", seq.isShowBpdLanes());
        dataNode2.putBoolean("showUseCases", seq.isShowUseCases());
        dataNode2.putBoolean("showWorkflows", seq.isShowWorkflows());
        dataNode2.putBoolean("showUnspecifiedItems", seq.isShowUnspecifiedItems());
        dataNode2.putBoolean("showExtractedTextCol", seq.isShowExtractedTextCol());
        dataNode2.putBoolean("showTypeCol", seq.isShowTypeCol());
        dataNode2.putBoolean("showClassDesciptionCol", seq.isShowClassDescriptionCol());
        dataNode2.putBoolean("showOccurrenceCol", seq.isShowOccurrenceCol());

        // Column widths are stored as plain ints, with no range check here.
        dataNode2.putInt("numColWidth", seq.getNumColWidth());
        dataNode2.putInt("candidateClassColWidth", seq.getCandidateClassColWidth());
        dataNode2.putInt("extractedTextColWidth", seq.getExtractedTextColWidth());
        dataNode2.putInt("typeColWidth", seq.getTypeColWidth());
        dataNode2.putInt("classDescriptionColWidth", seq.getClassDescriptionColWidth());
        dataNode2.putInt("occurrenceColWidth", seq.getOccurrenceColWidth());

        dataNode2.putBoolean("textualAnalysisDocument", seq.isTextualAnalysisDocument());

        return dataNode2;
    }
}
