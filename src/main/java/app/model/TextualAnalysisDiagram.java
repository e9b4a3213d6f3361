/*
 * Reads the view settings of a textual analysis diagram from its stored settings. Each getter
 * names its key and the value it returns when the key is absent. The column and kind flags default
 * to true, so an unset diagram shows everything. Widths and the divider location default to 0, and
 * the document flag defaults to false. setText is the only writer here.
 */
package app.model;

/**
 * The textual analysis diagram's view settings: which columns and candidate kinds its table shows,
 * the column widths and the divider position, kept as diagram settings under their record names.
 */
public class TextualAnalysisDiagram extends DiagramBase2 {

	public TextualAnalysisDiagram() {
		super("TextualAnalysis", null, true);
	}

	/** The analysed text, kept as the diagram's "text" setting. */
	public void setText(String text) {
		putSetting("text", text);
	}

	public int getMainSplitPaneDividerLocation() {
		// Returns 0 when no location has been stored.
		return getInt("mainSplitPaneDividerLocation", 0);
	}

	public boolean isShowNumCol() {
		// Every column and kind flag falls back to true, so a flag is hidden only once false has
		// been stored under its key.
		return getBoolean("showNumCol", true);
	}

	public boolean isShowCandidateClassCol() {
		return getBoolean("showCandidateClassCol", true);
	}

	public boolean isShowClasses() {
		return getBoolean("showClasses", true);
	}

	public boolean isShowActors() {
		return getBoolean("showActors", true);
	}

	public boolean isShowRequirements() {
		return getBoolean("showRequirements", true);
	}

	public boolean isShowActions() {
		return getBoolean("showActions", true);
	}

	public boolean isShowActivities() {
		return getBoolean("showActivities", true);
	}

	public boolean isShowMessages() {
		return getBoolean("showMessages", true);
	}

	public boolean isShowPackages() {
		return getBoolean("showPackages", true);
	}

	/**
	 * The stored keys spell BPD in upper case, unlike the getter names, so renaming a getter must
	 * leave the key string as it is or existing settings stop being found.
	 */
	public boolean isShowBpdTasks() {
		return getBoolean("showBPDTasks", true);
	}

	public boolean isShowBpdSubprocesses() {
		return getBoolean("showBPDSubprocesses", true);
	}

	public boolean isShowBpdEventStarts() {
		return getBoolean("showBPDEventStarts", true);
	}

	public boolean isShowBpdEventIntermediates() {
		return getBoolean("showBPDEventIntermediates", true);
	}

	public boolean isShowBpdEventEnds() {
		return getBoolean("showBPDEventEnds", true);
	}

	public boolean isShowBpdPools() {
		return getBoolean("showBPDPools", true);
	}

	public boolean isShowBpdLanes() {
		return getBoolean("showBPDLanes", true);
	}

	public boolean isShowUseCases() {
		return getBoolean("showUseCases", true);
	}

	public boolean isShowWorkflows() {
		return getBoolean("showWorkflows", true);
	}

	public boolean isShowUnspecifiedItems() {
		return getBoolean("showUnspecifiedItems", true);
	}

	public boolean isShowExtractedTextCol() {
		return getBoolean("showExtractedTextCol", true);
	}

	public boolean isShowTypeCol() {
		return getBoolean("showTypeCol", true);
	}

	public boolean isShowClassDescriptionCol() {
		return getBoolean("showClassDescriptionCol", true);
	}

	public boolean isShowOccurrenceCol() {
		return getBoolean("showOccurrenceCol", true);
	}

	public int getNumColWidth() {
		// Each width getter returns 0 for a key never stored, so an unstored width and a stored 0
		// cannot be told apart.
		return getInt("numColWidth", 0);
	}

	public int getCandidateClassColWidth() {
		return getInt("candidateClassColWidth", 0);
	}

	public int getExtractedTextColWidth() {
		return getInt("extractedTextColWidth", 0);
	}

	public int getTypeColWidth() {
		return getInt("typeColWidth", 0);
	}

	public int getClassDescriptionColWidth() {
		return getInt("classDescriptionColWidth", 0);
	}

	public int getOccurrenceColWidth() {
		return getInt("occurrenceColWidth", 0);
	}

	public boolean isTextualAnalysisDocument() {
		// The only flag here whose default is false.
		return getBoolean("textualAnalysisDocument", false);
	}
}
