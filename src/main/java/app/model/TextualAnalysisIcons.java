/*
 * Collects resource paths for the textual analysis icons and cursors. Each path is built by
 * appending a file name to the shared directory constant, so moving the images means changing only
 * TEXTUAL_ANALYSIS_DIR.
 */
package app.model;

import java.awt.Point;

/**
 *<P>Icon resource paths for textual analysis.</P>
 *
 */
public interface TextualAnalysisIcons extends IconSet {

 public static final String TEXTUAL_ANALYSIS_DIR= "icons/VPUML/diagram/textualanalysis/";

 /**
  * Resolves to the directory string followed by HighlightMarker24.png, the pattern every path
  * constant below follows.
  */
 public static final String HIGHLIGHT_MARKER_ICON= TEXTUAL_ANALYSIS_DIR + "HighlightMarker24.png";

 public static final String ADD_CANDIDATE_CLASS_ICON= TEXTUAL_ANALYSIS_DIR + "AddCandidateClass24.png";

 public static final String MODEL_FILTER_ICON= TEXTUAL_ANALYSIS_DIR + "ModelFilter24.png";

 public static final String HIGHLIGHT_FILTER_ICON= TEXTUAL_ANALYSIS_DIR + "HighlightFilter24.png";

 /**
  * The two cursor images are gif files in a colour and a mono form, while the other icons are png.
  */
 public static final String CURSOR_HIGHLIGHT_MARKER_ICON= TEXTUAL_ANALYSIS_DIR + "CursorHighlightMarker.gif";

 public static final String CURSOR_HIGHLIGHT_MARKER_MONO_ICON= TEXTUAL_ANALYSIS_DIR + "CursorHighlightMarkerMono.gif";

 /**
  * A java.awt.Point at x 1, y 18, created once when the interface is initialized.
  */
 public static final Point ORIGIN_POINT = new Point(1, 18);

 public static final String PROBLEM_STATEMENT_VIEW_ICON= TEXTUAL_ANALYSIS_DIR + "ProblemStatementView.png";

 public static final String CANDIDATE_PANE_VIEW_ICON= TEXTUAL_ANALYSIS_DIR + "CandidatePaneView.png";

 public static final String DUPLICATE_CLASS_ICON= TEXTUAL_ANALYSIS_DIR + "DuplicateClass.png";

 public static final String CASE_SENSITIVE_ICON= TEXTUAL_ANALYSIS_DIR + "CaseSensitive.png";

}
