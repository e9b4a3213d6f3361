/*
 * Declares the option contract for interaction diagrams. It holds string constants naming diagram
 * element types and option keys, int constants for option values, and setter and getter pairs for
 * each option. Implementing classes hold the state, while this interface fixes only names and
 * types, so a setter and its getter must agree on one stored value.
 */
package app.model;

/**
 * Options of an interaction diagram.
 */
public interface DiagramOptions4 extends InteractionPresentationOptions {

    // element type names
    public static final String DIAGRAM_INFO = "DiagramInfo";

    /**
     * Unlike the other element type names, this value is all upper-case, so comparisons against it
     * must use that exact case.
     */
    public static final String NOTE = "NOTE";

    public static final String DIAGRAM_OVERVIEW = "DiagramOverview";

    public static final String CONSTRAINT = "Constraint";

    public static final String CONTAINMENT = "Containment";

    public static final String VISIO_SHAPE = "VisioShape";

    public static final String GENERIC_SHAPE = "GenericShape";

    public static final String GENERIC_CONNECTOR = "GenericConnector";

    public static final String ANCHOR = "Anchor";

    /**
     * Element type names for interaction content. Each value is its constant name written in camel
     * case, e.g. INTERACTION_LIFE_LINE is InteractionLifeLine.
     */
    public static final String INTERACTION_LIFE_LINE = "InteractionLifeLine";

    public static final String MESSAGE = "Message";

    public static final String DURATION_MESSAGE = "DurationMessage";

    public static final String INTERACTION_DIAGRAM_DURATION_CONSTRAINT_CONNECTOR = "InteractionDiagramDurationConstraintConnector";

    public static final String CREATE_MESSAGE = "CreateMessage";

    public static final String SELF_MESSAGE = "SelfMessage";

    public static final String RECURSIVE_MESSAGE = "RecursiveMessage";

    public static final String LOST_FOUND_MESSAGE_END = "LostFoundMessageEnd";

    public static final String LOST_MESSAGE = "LostMessage";

    public static final String COMBINED_FRAGMENT = "CombinedFragment";

    public static final String ALT_COMBINED_FRAGMENT = "AltCombinedFragment";

    public static final String LOOP_COMBINED_FRAGMENT = "LoopCombinedFragment";

    public static final String INTERACTION_OCCURRENCE = "InteractionOccurrence";

    public static final String FRAME = "Frame";

    public static final String INTERACTION_ACTOR = "InteractionActor";

    public static final String CONCURRENT = "Concurrent";

    public static final String CONTINUATION = "Continuation";

    public static final String GATE = "Gate";

    public static final String ACTIVATION = "Activation";

    public static final String INTERACTION_OPERAND = "InteractionOperand";

    // interaction diagram
    public static final String AUTO_EXTEND_ACTIVATIONS = "autoExtendActivations";

    /**
     * Option keys. Each string matches the property part of a setter and getter pair below, e.g.
     * showSequenceNumbers for setShowSequenceNumbers and isShowSequenceNumbers.
     */
    public static final String SHOW_SEQUENCE_NUMBERS = "showSequenceNumbers";

    public static final String SHOW_ACTIVATIONS = "showActivations";

    public static final String DISPLAY_LIFE_LINES_AS_ROBUSTNESS_ANALYSIS_ICON = "displayLifeLinesAsRobustnessAnalysisIcon";

    /**
     * NONE, MODE_0 and MODE_1 form the small int range -1, 0 and 1. Nothing in the interface ties
     * them to a particular option, so check implementing classes before reusing the values.
     */
    public static final int NONE = -1;

    public static final int MODE_0 = 0;

    public static final int MODE_1 = 1;

    public static final String SHOW_MESSAGE_STEREOTYPE = "showMessageStereotype";

    public static final String DEFAULT_MESSAGE_TYPE = "defaultMessageType";

    public static final String SEQUENCE_NUMBER_HANDLING = "sequenceNumberHandling";

    public static final String SEQUENCE_NUMBERING = "sequenceNumbering";

    /**
     * Ten legacy keys whose values begin with the digits 0 to 9 in turn. They are opaque strings
     * and must be kept character for character.
     */
    public static final String LEGACY_KEY_0 = "0PtOpDm";

    public static final String LEGACY_KEY_1 = "1ToCmDm";

    public static final String LEGACY_KEY_2 = "2SdToAid";

    public static final String LEGACY_KEY_3 = "3RcSqNm";

    public static final String LEGACY_KEY_4 = "4SwAjLyDlg";

    public static final String LEGACY_KEY_5 = "5RcActs";

    public static final String LEGACY_KEY_6 = "6ScFlowE";

    public static final String LEGACY_KEY_7 = "7GtSlMsgInDgmIf";

    public static final String LEGACY_KEY_8 = "8SwTxEdt";

    public static final String LEGACY_KEY_9 = "9CrAfRvJvSr";

    /**
     * Nothing in the interface restricts the int setters to these values; an implementing class
     * decides what happens on any other number.
     */
    public static final int HANDLING_0 = 0;

    public static final int HANDLING_1 = 1;

    public static final int TYPE_0 = 0;

    public static final int TYPE_1 = 1;

    public static final int TYPE_2 = 2;

    public static final int TYPE_3 = 3;

    /**
     * A leading underscore sets these two request keys apart from the option keys above, which
     * have none.
     */
    public static final String REQUEST_RECALCULATE_SEQUENCE_NUMBERS = "_requestRecalculateSequenceNumbers";

    public static final String REQUEST_FIX_DIAGRAM_FOR_ROSE_IMPORT = "_requestFixDiagramForRoseImport";

    public void setAutoExtendActivations(boolean autoExtendActivations);

    public boolean isAutoExtendActivations();

    public void setShowSequenceNumbers(boolean showSequenceNumbers);

    public boolean isShowSequenceNumbers();

    public void setShowActivations(boolean showActivations);

    public boolean isShowActivations();

    /**
     * Array-valued options. Whether an array is copied or kept is left to implementing classes, so
     * callers should not change an array after passing it in or reading it. These, like message
     * style and auto numbering, have no key constant above.
     */
    public void setStereotypeNames(String[] stereoTypeNames);

    public String[] getStereotypeNames();

    public void setLabelNames(String[] labelNames);

    public String[] getLabelNames();

    public void setTagNames(String[] tagNames);

    public String[] getTagNames();

    public void setSequenceNumberHandling(int sequenceNumberHandling);

    public int getSequenceNumberHandling();

    public void setShowMessageStereotype(boolean showMessageStereotype);

    public boolean isShowMessageStereotype();

    public void setSequenceNumbering(String sequenceNumbering);

    public String getSequenceNumbering();

    public void setDefaultMessageType(int defaultMessageType);

    public int getDefaultMessageType();

    public void setMessageStyle(int messageStyle);

    public int getMessageStyle();

    public void setDisplayLifeLinesAsRobustnessAnalysisIcon(boolean displayLifeLinesAsRobustnessAnalysisIcon);

    public boolean isDisplayLifeLinesAsRobustnessAnalysisIcon();

    public void setAutoNumbering(boolean autoNumbering);

    public boolean isAutoNumbering();

}
