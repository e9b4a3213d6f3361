/*
 * Collects relative paths to timing diagram icons as interface constants. Most are built by
 * appending a file name to ICON_DIRECTORY.
 */
package app.model;

/**
 * Interface for the icons which are used in the Timing Diagram.
 */
public interface TimingDiagramIcons extends IconSet {
  /**
   * This prefix ends in a slash, so each dependent constant just appends a file name. Changing it
   * moves every constant that is built from it.
   */
  String ICON_DIRECTORY = "icons/VPUML/diagram/timingdiagram/";

  /* Timing Diagram.*/
  public static final String ICON_TIMING_DIAGRAM = ICON_DIRECTORY + "TimingDiagram.png";
  /**
   * In an interface, every field is implicitly public static final. These explicitly modified
   * constants therefore behave the same as the bare String declarations below.
   */
  public final static String ICON_TIMING_CLOSE_FOLDER = ICON_DIRECTORY + "TimingCloseFolder.png";
  public final static String ICON_TIMING_OPEN_FOLDER = ICON_DIRECTORY + "TimingOpenFolder.png";
  public final static String ICON_TIMING_PAPER = ICON_DIRECTORY + "TimingPaper.png";

  String ICON_NEW_TIMING_PAPER = ICON_DIRECTORY + "NewTimingPaper.png";
  String ICON_TIMING_DIAGRAM_PAPER64 = ICON_DIRECTORY + "TimingDiagramPaper64.png";
  String ICON_FRAME = ICON_DIRECTORY + "Frame.png";

  String ICON_ADD_LIFELINE = ICON_DIRECTORY + "AddLifeline.png";

  /* TimeRuler. */
  String ICON_ADD_TIME_UNIT = ICON_DIRECTORY + "AddTimeUnit.png";
  /* StateCondition Timeline. */
  String ICON_ADD_STATE_CONDITION_TIMELINE = ICON_DIRECTORY + "AddStateConditionTimeLine.png";

  /* Lifeline */
  String ICON_LIFELINE = ICON_DIRECTORY + "Lifeline.png";

  /*StateCondition Timeline */
  String ICON_STATE_CONDITION_TIMELINE = ICON_DIRECTORY + "StateConditionTimeLine.png";

  /* Time Message */
  String ICON_TIME_MESSAGE = ICON_DIRECTORY + "TimeMessage.png";

  /* Tick Mark Value */
  String ICON_TICK_MARK_VALUES = ICON_DIRECTORY + "TickMarkValues.png";
  /* Timing Ruler */
  String ICON_TIMING_RULER = ICON_DIRECTORY + "TimingRuler.png";

  /* Time Instance */
  String ICON_TIME_INSTANCE = ICON_DIRECTORY + "TimeInstance.png";

  /**
   * This is a full literal path into the sequence diagram folder rather than a path built from
   * ICON_DIRECTORY, so changing ICON_DIRECTORY does not affect it.
   */
  public final static String ICON_DURATION_CONSTRAINT = "icons/VPUML/diagram/sequencediagram/DurationConstraint.png";

  /**
   * This is also a full literal path, in the toolbar folder and with a gif extension.
   */
  public final static String ICON_EMPTY = "icons/toolbar/empty.gif";
}
