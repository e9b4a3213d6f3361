package app.model;

import java.io.IOException;
import java.util.Iterator;

public abstract class AbstractStyledElement extends BaseModelElement
{
  /**
   * Property keys; each string equals the literal used by the dispatch methods, the save and load
   * code and the change events below, so a key changed here must also change in every literal.
   */
  public static final String QUALITY_SCORE_NAME = "qualityScore";
  public static final String QUALITY_REASON_NAME = "qualityReason";
  public static final String COMMENTS_NAME = "comments";
  public static final String DOCUMENTATION_NAME = "documentation";
  public static final String VOICES_NAME = "voices";
  public static final String REFERENCES_NAME = "references";
  public static final String TRANSIT_FROM_NAME = "transitFrom";
  public static final String TRANSIT_TO_NAME = "transitTo";
  public static final String PM_STATUS_NAME = "pmStatus";
  public static final String PM_DIFFICULTY_NAME = "pmDifficulty";
  public static final String PM_PRIORITY_NAME = "pmPriority";
  public static final String PM_VERSION_NAME = "pmVersion";
  public static final String PM_ITERATION_NAME = "pmIteration";
  public static final String PM_PHASE_NAME = "pmPhase";
  public static final String PM_DISCIPLINE_NAME = "pmDiscipline";
  public static final String PM_AUTHOR_NAME = "pmAuthor";
  public static final String PM_CREATE_DATE_TIME_NAME = "pmCreateDateTime";
  public static final String PM_LAST_MODIFIED_NAME = "pmLastModified";
  public static final String USER_ID_NAME = "userID";
  public static final String USER_ID_LAST_NUMERIC_VALUE_NAME = "userIDLastNumericValue";
  /**
   * Integer constants in lettered groups, each value one higher than the last: group A runs 1 to
   * 2, B 1 to 16, C 0 to 6, D 1 to 16, E 0 to 6 and F 0 to 6, so values repeat across groups and
   * only the group tells them apart.
   */
  public static final int ENUM_GROUP_A_1 = 1;
  public static final int ENUM_GROUP_A_2 = 2;
  public static final int ENUM_GROUP_B_1 = 1;
  public static final int ENUM_GROUP_B_2 = 2;
  public static final int ENUM_GROUP_B_3 = 3;
  public static final int ENUM_GROUP_B_4 = 4;
  public static final int ENUM_GROUP_B_5 = 5;
  public static final int ENUM_GROUP_B_6 = 6;
  public static final int ENUM_GROUP_B_7 = 7;
  public static final int ENUM_GROUP_B_8 = 8;
  public static final int ENUM_GROUP_B_9 = 9;
  public static final int ENUM_GROUP_B_10 = 10;
  public static final int ENUM_GROUP_B_11 = 11;
  public static final int ENUM_GROUP_B_12 = 12;
  public static final int ENUM_GROUP_B_13 = 13;
  public static final int ENUM_GROUP_B_14 = 14;
  public static final int ENUM_GROUP_B_15 = 15;
  public static final int ENUM_GROUP_B_16 = 16;
  public static final int ENUM_GROUP_C_0 = 0;
  public static final int ENUM_GROUP_C_1 = 1;
  public static final int ENUM_GROUP_C_2 = 2;
  public static final int ENUM_GROUP_C_3 = 3;
  public static final int ENUM_GROUP_C_4 = 4;
  public static final int ENUM_GROUP_C_5 = 5;
  public static final int ENUM_GROUP_C_6 = 6;
  public static final String FILL_COLOR_TYPE_NAME = "fillColorType";
  public static final String FILL_COLOR_GRADIENT_STYLE_NAME = "fillColorGradientStyle";
  public static final int ENUM_GROUP_D_1 = 1;
  public static final int ENUM_GROUP_D_2 = 2;
  public static final int ENUM_GROUP_D_3 = 3;
  public static final int ENUM_GROUP_D_4 = 4;
  public static final int ENUM_GROUP_D_5 = 5;
  public static final int ENUM_GROUP_D_6 = 6;
  public static final int ENUM_GROUP_D_7 = 7;
  public static final int ENUM_GROUP_D_8 = 8;
  public static final int ENUM_GROUP_D_9 = 9;
  public static final int ENUM_GROUP_D_10 = 10;
  public static final int ENUM_GROUP_D_11 = 11;
  public static final int ENUM_GROUP_D_12 = 12;
  public static final int ENUM_GROUP_D_13 = 13;
  public static final int ENUM_GROUP_D_14 = 14;
  public static final int ENUM_GROUP_D_15 = 15;
  public static final int ENUM_GROUP_D_16 = 16;
  public static final String FILL_COLOR_TRANSPARENCY_NAME = "fillColorTransparency";
  public static final String BACKGROUND_NAME = "background";
  public static final String BACKGROUND2_NAME = "background2";
  public static final String FOREGROUND_NAME = "foreground";
  public static final String FONT_NAME_NAME = "fontName";
  public static final String FONT_STYLE_NAME = "fontStyle";
  public static final String FONT_SIZE_NAME = "fontSize";
  public static final String BORDER_STROKE_DASHS_NAME = "borderStrokeDashs";
  public static final String BORDER_WEIGHT_NAME = "borderWeight";
  public static final String BORDER_COLOR_NAME = "borderColor";
  public static final String BORDER_TRANSPARENCY_NAME = "borderTransparency";
  public static final String BEGIN_ARROW_NAME_NAME = "beginArrowName";
  public static final String BEGIN_ARROW_SIZE_NAME = "beginArrowSize";
  public static final int ENUM_GROUP_E_0 = 0;
  public static final int ENUM_GROUP_E_1 = 1;
  public static final int ENUM_GROUP_E_2 = 2;
  public static final int ENUM_GROUP_E_3 = 3;
  public static final int ENUM_GROUP_E_4 = 4;
  public static final int ENUM_GROUP_E_5 = 5;
  public static final int ENUM_GROUP_E_6 = 6;
  public static final String BEGIN_ARROW_WIDTH_NAME = "beginArrowWidth";
  public static final String BEGIN_ARROW_HEIGHT_NAME = "beginArrowHeight";
  public static final String BEGIN_ARROW_USE_FILL_COLOR_NAME = "beginArrowUseFillColor";
  public static final String BEGIN_ARROW_FILL_COLOR_NAME = "beginArrowFillColor";
  public static final String END_ARROW_NAME_NAME = "endArrowName";
  public static final String END_ARROW_SIZE_NAME = "endArrowSize";
  public static final int ENUM_GROUP_F_0 = 0;
  public static final int ENUM_GROUP_F_1 = 1;
  public static final int ENUM_GROUP_F_2 = 2;
  public static final int ENUM_GROUP_F_3 = 3;
  public static final int ENUM_GROUP_F_4 = 4;
  public static final int ENUM_GROUP_F_5 = 5;
  public static final int ENUM_GROUP_F_6 = 6;
  public static final String END_ARROW_WIDTH_NAME = "endArrowWidth";
  public static final String END_ARROW_HEIGHT_NAME = "endArrowHeight";
  public static final String END_ARROW_USE_FILL_COLOR_NAME = "endArrowUseFillColor";
  public static final String END_ARROW_FILL_COLOR_NAME = "endArrowFillColor";
  /**
   * Starts at -1, and buildSaveStateInner skips this value while it is -1, so a score of -1 is
   * never written and reloads as whatever the element already holds.
   */
  private int qualityScore;
  private String qualityReason;
  /**
   * Stays null until a list is set or ensureComments creates one; any non-null list, even an empty
   * one, is written by buildSaveStateInner.
   */
  private CommentList comments;
  /**
   * One listener shared by every child of the comments list as its referrer; made lazily by
   * getReferenceProperty and dropped to null only when the list itself is set to null.
   */
  private ChangeListener2 commentsListener;
  /**
   * Factory received through onChange and handed to the ElementCommand built by getProperty; it is
   * null until onChange supplies it, and the descriptor then gets null.
   */
  private ElementFactory5 commentsSource;
  /**
   * When non-null this value wins over documentationPlain in getDocumentationHtml; it starts null
   * because the constructor never sets it.
   */
  private String documentation;
  /**
   * Starts as the empty string, not null, which is the value buildSaveStateInner treats as default
   * and skips.
   */
  private String documentationPlain;
  private VoiceList voices;
  private ChangeListener2 voicesListener;
  private ElementFactory5 voicesSource;
  private ReferenceList references;
  private ChangeListener2 referencesListener;
  private ElementFactory5 referencesSource;
  private String transitFrom;
  private String transitTo;
  /**
   * Each of the seven project-management element fields is paired with its own listener field,
   * which is set while the element is non-null and cleared when it becomes null.
   */
  private PmStatus pmStatus;
  private ChangeListener2 pmStatusListener;
  private PmDifficulty pmDifficulty;
  private ChangeListener2 pmDifficultyListener;
  private PmPriority pmPriority;
  private ChangeListener2 pmPriorityListener;
  private PmVersion pmVersion;
  private ChangeListener2 pmVersionListener;
  private PmIteration pmIteration;
  private ChangeListener2 pmIterationListener;
  private PmPhase pmPhase;
  private ChangeListener2 pmPhaseListener;
  private PmDiscipline pmDiscipline;
  private ChangeListener2 pmDisciplineListener;
  /**
   * Seeded from DefaultsProvider at construction and, unlike most string fields, always written on
   * save even when null.
   */
  private String pmAuthor;
  private String pmCreateDateTime;
  private String pmLastModified;
  private String userID;
  private int userIDLastNumericValue;
  /**
   * Defaults to 1 rather than 0, like fillColorGradientStyle; both save guards and both
   * descriptors use 1 to match.
   */
  private int fillColorType;
  private int fillColorGradientStyle;
  private int fillColorTransparency;
  private int background;
  private int background2;
  private int foreground;
  private String fontName;
  private int fontStyle;
  private int fontSize;
  /**
   * Fourth list property, following the same listener, source and lazy-creation pattern as
   * comments.
   */
  private CategoryList borderStrokeDashs;
  private ChangeListener2 borderStrokeDashsListener;
  private ElementFactory5 borderStrokeDashsSource;
  /**
   * The only double-valued property; it has its own dispatch pair setDoubleProperty and
   * getDoubleProperty.
   */
  private double borderWeight;
  private int borderColor;
  private int borderTransparency;
  private String beginArrowName;
  private int beginArrowSize;
  private int beginArrowWidth;
  private int beginArrowHeight;
  /**
   * Boolean flags default to false and are only written on save when true.
   */
  private boolean beginArrowUseFillColor;
  private int beginArrowFillColor;
  private String endArrowName;
  private int endArrowSize;
  private int endArrowWidth;
  private int endArrowHeight;
  private boolean endArrowUseFillColor;
  private int endArrowFillColor;

  /**
   * Every default set here is repeated as the default argument in getProperty and as the skip
   * condition in buildSaveStateInner; changing one without the others makes saved files and
   * property descriptors disagree with a fresh element.
   */
  public AbstractStyledElement(ElementType elementType)
  {
    super(elementType);
    // Fields are assigned directly, not through setters, so no change events fire while the
    // element is being built.
    this.qualityScore = -1;
    this.qualityReason = null;
    this.comments = null;
    this.documentationPlain = "";
    this.voices = null;
    this.references = null;
    this.transitFrom = null;
    this.transitTo = null;
    this.pmStatus = null;
    this.pmDifficulty = null;
    this.pmPriority = null;
    this.pmVersion = null;
    this.pmIteration = null;
    this.pmPhase = null;
    this.pmDiscipline = null;
    // Both DefaultsProvider values are read once here, so a new element keeps the author and
    // creation time current at construction until a setter or a load replaces them.
    this.pmAuthor = app.model.DefaultsProvider.getInstance().getDefaultAuthor();
    this.pmCreateDateTime = app.model.DefaultsProvider.getInstance().getCreateDateTime();
    this.pmLastModified = null;
    this.userID = null;
    this.userIDLastNumericValue = 0;
    this.fillColorType = 1;
    this.fillColorGradientStyle = 1;
    this.fillColorTransparency = 0;
    this.background = 0;
    this.background2 = 0;
    this.foreground = 0;
    this.fontName = "";
    this.fontStyle = 0;
    this.fontSize = 0;
    this.borderStrokeDashs = null;
    this.borderWeight = 0.0D;
    this.borderColor = 0;
    this.borderTransparency = 0;
    // Both arrow names default to "None", and the save code compares against that exact string, so
    // "none" in another case would still be written.
    this.beginArrowName = "None";
    this.beginArrowSize = 0;
    this.beginArrowWidth = 0;
    this.beginArrowHeight = 0;
    this.beginArrowUseFillColor = false;
    this.beginArrowFillColor = 0;
    this.endArrowName = "None";
    this.endArrowSize = 0;
    this.endArrowWidth = 0;
    this.endArrowHeight = 0;
    this.endArrowUseFillColor = false;
    this.endArrowFillColor = 0;
  }

  /**
   * Shape shared by the int setters: an unchanged value returns with no events; otherwise the
   * field is stored first, then commitChange, the typed event with old and new values, and
   * registerChange, in that order.
   */
  public void setQualityScore(int newValue)
  {
    if (this.qualityScore != newValue) {
      int oldValue = this.qualityScore;
      this.qualityScore = newValue;
      commitChange();
      fireIntChange("qualityScore", oldValue, newValue);
      registerChange();
    }
  }

  public int getQualityScore()
  {
    return this.qualityScore;
  }

  /**
   * Walks the names in turn and builds a fresh descriptor on each call; the last constructor
   * argument is the default that matches the constructor, and names not matched here fall through
   * to the superclass.
   */
  @Override
  public PropertyDescriptor getProperty(String propertyName)
  {
    if ("qualityScore".equals(propertyName)) {
      // Default -1 matches the constructor, so a descriptor reports a fresh element's score as its
      // default.
      return new IntPropertyDescriptor(this, "qualityScore", "Quality Score", true, -1);
    }if ("qualityReason".equals(propertyName)) {
      return new StringProperty(this, "qualityReason", "Quality Reason", true, null);
    }if ("comments".equals(propertyName)) {
      // The list descriptors pass the element type name as a one-entry array and the factory field
      // last; if onChange has not run for that list, the factory passed is null.
      return new ElementCommand(this, "comments", "Comments", true, new String[] { "Comment" }, this.commentsSource);
    }if ("documentation".equals(propertyName)) {
      // Documentation gets its own descriptor type, while qualityReason and the other plain
      // strings use StringProperty.
      return new DocumentationProperty(this, "documentation", "Documentation", true, null);
    }if ("voices".equals(propertyName)) {
      return new ElementCommand(this, "voices", "Voices", true, new String[] { "Voice" }, this.voicesSource);
    }if ("references".equals(propertyName)) {
      return new ElementCommand(this, "references", "References", true, new String[] { "Reference" }, this.referencesSource);
    }if ("transitFrom".equals(propertyName)) {
      return new StringProperty(this, "transitFrom", "Transit From", true, null);
    }if ("transitTo".equals(propertyName)) {
      return new StringProperty(this, "transitTo", "Transit To", true, null);
    }if ("pmStatus".equals(propertyName)) {
      // The seven project-management descriptors take a one-entry type-name array and no default
      // argument, unlike the scalar descriptors.
      return new EnumPropertyDescriptor(this, "pmStatus", "Pm Status", true, new String[] { "PMStatus" });
    }if ("pmDifficulty".equals(propertyName)) {
      return new EnumPropertyDescriptor(this, "pmDifficulty", "Pm Difficulty", true, new String[] { "PMDifficulty" });
    }if ("pmPriority".equals(propertyName)) {
      return new EnumPropertyDescriptor(this, "pmPriority", "Pm Priority", true, new String[] { "PMPriority" });
    }if ("pmVersion".equals(propertyName)) {
      return new EnumPropertyDescriptor(this, "pmVersion", "Pm Version", true, new String[] { "PMVersion" });
    }if ("pmIteration".equals(propertyName)) {
      return new EnumPropertyDescriptor(this, "pmIteration", "Pm Iteration", true, new String[] { "PMIteration" });
    }if ("pmPhase".equals(propertyName)) {
      return new EnumPropertyDescriptor(this, "pmPhase", "Pm Phase", true, new String[] { "PMPhase" });
    }if ("pmDiscipline".equals(propertyName)) {
      return new EnumPropertyDescriptor(this, "pmDiscipline", "Pm Discipline", true, new String[] { "PMDiscipline" });
    }if ("pmAuthor".equals(propertyName)) {
      // These two defaults are read from DefaultsProvider on each call, so they may differ from
      // the values the constructor stored earlier.
      return new StringProperty(this, "pmAuthor", "Pm Author", true, app.model.DefaultsProvider.getInstance().getDefaultAuthor());
    }if ("pmCreateDateTime".equals(propertyName)) {
      return new StringProperty(this, "pmCreateDateTime", "Pm Create Date Time", true, app.model.DefaultsProvider.getInstance().getCreateDateTime());
    }if ("pmLastModified".equals(propertyName)) {
      return new StringProperty(this, "pmLastModified", "Pm Last Modified", true, null);
    }if ("userID".equals(propertyName)) {
      return new StringProperty(this, "userID", "User ID", true, null);
    }if ("userIDLastNumericValue".equals(propertyName)) {
      return new IntPropertyDescriptor(this, "userIDLastNumericValue", "User IDLast Numeric Value", true, 0);
    }if ("fillColorType".equals(propertyName)) {
      return new IntPropertyDescriptor(this, "fillColorType", "Fill Color Type", true, 1);
    }if ("fillColorGradientStyle".equals(propertyName)) {
      return new IntPropertyDescriptor(this, "fillColorGradientStyle", "Fill Color Gradient Style", true, 1);
    }if ("fillColorTransparency".equals(propertyName)) {
      return new IntPropertyDescriptor(this, "fillColorTransparency", "Fill Color Transparency", true, 0);
    }if ("background".equals(propertyName)) {
      return new IntPropertyDescriptor(this, "background", "Background", true, 0);
    }if ("background2".equals(propertyName)) {
      return new IntPropertyDescriptor(this, "background2", "Background2", true, 0);
    }if ("foreground".equals(propertyName)) {
      return new IntPropertyDescriptor(this, "foreground", "Foreground", true, 0);
    }if ("fontName".equals(propertyName)) {
      return new StringProperty(this, "fontName", "Font Name", true, "");
    }if ("fontStyle".equals(propertyName)) {
      return new IntPropertyDescriptor(this, "fontStyle", "Font Style", true, 0);
    }if ("fontSize".equals(propertyName)) {
      return new IntPropertyDescriptor(this, "fontSize", "Font Size", true, 0);
    }if ("borderStrokeDashs".equals(propertyName)) {
      // Border dashes are described with the element type name ValueSpecification, although the
      // field holds a CategoryList.
      return new ElementCommand(this, "borderStrokeDashs", "Border Stroke Dashs", true, new String[] { "ValueSpecification" }, this.borderStrokeDashsSource);
    }if ("borderWeight".equals(propertyName)) {
      // Default 0.0D matches both the constructor and the save guard for borderWeight.
      return new DoubleProperty(this, "borderWeight", "Border Weight", true, 0.0D);
    }if ("borderColor".equals(propertyName)) {
      return new IntPropertyDescriptor(this, "borderColor", "Border Color", true, 0);
    }if ("borderTransparency".equals(propertyName)) {
      return new IntPropertyDescriptor(this, "borderTransparency", "Border Transparency", true, 0);
    }if ("beginArrowName".equals(propertyName)) {
      return new StringProperty(this, "beginArrowName", "Begin Arrow Name", true, "None");
    }if ("beginArrowSize".equals(propertyName)) {
      return new IntPropertyDescriptor(this, "beginArrowSize", "Begin Arrow Size", true, 0);
    }if ("beginArrowWidth".equals(propertyName)) {
      return new IntPropertyDescriptor(this, "beginArrowWidth", "Begin Arrow Width", true, 0);
    }if ("beginArrowHeight".equals(propertyName)) {
      return new IntPropertyDescriptor(this, "beginArrowHeight", "Begin Arrow Height", true, 0);
    }if ("beginArrowUseFillColor".equals(propertyName)) {
      // Both arrow fill-colour flags use BooleanPropertyDescriptor with default false.
      return new BooleanPropertyDescriptor(this, "beginArrowUseFillColor", "Begin Arrow Use Fill Color", true, false);
    }if ("beginArrowFillColor".equals(propertyName)) {
      return new IntPropertyDescriptor(this, "beginArrowFillColor", "Begin Arrow Fill Color", true, 0);
    }if ("endArrowName".equals(propertyName)) {
      return new StringProperty(this, "endArrowName", "End Arrow Name", true, "None");
    }if ("endArrowSize".equals(propertyName)) {
      return new IntPropertyDescriptor(this, "endArrowSize", "End Arrow Size", true, 0);
    }if ("endArrowWidth".equals(propertyName)) {
      return new IntPropertyDescriptor(this, "endArrowWidth", "End Arrow Width", true, 0);
    }if ("endArrowHeight".equals(propertyName)) {
      return new IntPropertyDescriptor(this, "endArrowHeight", "End Arrow Height", true, 0);
    }if ("endArrowUseFillColor".equals(propertyName)) {
      return new BooleanPropertyDescriptor(this, "endArrowUseFillColor", "End Arrow Use Fill Color", true, false);
    }if ("endArrowFillColor".equals(propertyName)) {
      return new IntPropertyDescriptor(this, "endArrowFillColor", "End Arrow Fill Color", true, 0);
    }return super.getProperty(propertyName);
  }

  /**
   * Returns the shared collection listener for a list property, creating and caching it on first
   * request; the list setters call this to obtain the listener they register on children. Names
   * other than the four lists go to the superclass.
   */
  @Override
  public ChangeListener2 getReferenceProperty(String propertyName)
  {
    if ("comments".equals(propertyName)) {
      // Lazy creation means a list that never gets children never allocates a listener; the cached
      // instance is reused until the list is set to null.
      if (this.commentsListener == null)
        this.commentsListener = new CollectionListener(this, "comments");
      return this.commentsListener;
    }if ("voices".equals(propertyName)) {
      if (this.voicesListener == null)
        this.voicesListener = new CollectionListener(this, "voices");
      return this.voicesListener;
    }if ("references".equals(propertyName)) {
      if (this.referencesListener == null)
        this.referencesListener = new CollectionListener(this, "references");
      return this.referencesListener;
    }if ("borderStrokeDashs".equals(propertyName)) {
      if (this.borderStrokeDashsListener == null)
        this.borderStrokeDashsListener = new CollectionListener(this, "borderStrokeDashs");
      return this.borderStrokeDashsListener;
    }return super.getReferenceProperty(propertyName);
  }

  /**
   * Builds the superclass element first and then appends this class's values, so this class's
   * entries follow the superclass's inside the same element.
   */
  @Override
  protected XmlElement buildSaveStateInner(WriteContext context)
    throws IOException
  {
    XmlElement element = super.buildSaveStateInner(context);
    // Each guard compares with the constructor default; for example, qualityScore 5 is written and
    // -1 is skipped, so only changed values take space in the file.
    if (this.qualityScore != -1)
      writeInt(element, "qualityScore", this.qualityScore);
    if (this.qualityReason != null)
      writeString(element, "qualityReason", this.qualityReason);
    // Lists are written with the last argument true and the project-management elements below with
    // false; loadChildren and loadExtras read them back with the same flags.
    if (this.comments != null)
      writeChild(element, context, "comments", this.comments, true);
    if (this.documentation != null)
      writeString(element, "documentation", this.documentation);
    // Written when null or non-empty: "" is skipped, "text" is written, and null is also passed to
    // writeString. The stored key is documentation_plain, not documentation.
    if ((this.documentationPlain == null) || (!this.documentationPlain.equals("")))
      writeString(element, "documentation_plain", this.documentationPlain);
    if (this.voices != null)
      writeChild(element, context, "voices", this.voices, true);
    if (this.references != null)
      writeChild(element, context, "references", this.references, true);
    if (this.transitFrom != null)
      writeString(element, "transitFrom", this.transitFrom);
    if (this.transitTo != null)
      writeString(element, "transitTo", this.transitTo);
    if (this.pmStatus != null)
      writeChild(element, context, "pmStatus", this.pmStatus, false);
    if (this.pmDifficulty != null)
      writeChild(element, context, "pmDifficulty", this.pmDifficulty, false);
    if (this.pmPriority != null)
      writeChild(element, context, "pmPriority", this.pmPriority, false);
    if (this.pmVersion != null)
      writeChild(element, context, "pmVersion", this.pmVersion, false);
    if (this.pmIteration != null)
      writeChild(element, context, "pmIteration", this.pmIteration, false);
    if (this.pmPhase != null)
      writeChild(element, context, "pmPhase", this.pmPhase, false);
    if (this.pmDiscipline != null)
      writeChild(element, context, "pmDiscipline", this.pmDiscipline, false);
    // No guard here, so pmAuthor and pmCreateDateTime are written on every save, null or not.
    writeString(element, "pmAuthor", this.pmAuthor);
    writeString(element, "pmCreateDateTime", this.pmCreateDateTime);
    if (this.pmLastModified != null)
      writeString(element, "pmLastModified", this.pmLastModified);
    if (this.userID != null)
      writeString(element, "userID", this.userID);
    // Zero is the default and is skipped, so only a positive or negative value reaches the file.
    if (this.userIDLastNumericValue != 0)
      writeInt(element, "userIDLastNumericValue", this.userIDLastNumericValue);
    if (this.fillColorType != 1)
      writeInt(element, "fillColorType", this.fillColorType);
    if (this.fillColorGradientStyle != 1)
      writeInt(element, "fillColorGradientStyle", this.fillColorGradientStyle);
    if (this.fillColorTransparency != 0)
      writeInt(element, "fillColorTransparency", this.fillColorTransparency);
    if (this.background != 0)
      writeInt(element, "background", this.background);
    if (this.background2 != 0)
      writeInt(element, "background2", this.background2);
    if (this.foreground != 0)
      writeInt(element, "foreground", this.foreground);
    // Same rule as documentationPlain: an empty font name is skipped, while null or any other name
    // is written.
    if ((this.fontName == null) || (!this.fontName.equals("")))
      writeString(element, "fontName", this.fontName);
    if (this.fontStyle != 0)
      writeInt(element, "fontStyle", this.fontStyle);
    if (this.fontSize != 0)
      writeInt(element, "fontSize", this.fontSize);
    if (this.borderStrokeDashs != null)
      writeChild(element, context, "borderStrokeDashs", this.borderStrokeDashs, true);
    // The double comparison treats -0.0 as equal to 0.0, so a weight of -0.0 is skipped; NaN
    // compares unequal and is written.
    if (this.borderWeight != 0.0D)
      writeDouble(element, "borderWeight", this.borderWeight);
    if (this.borderColor != 0)
      writeInt(element, "borderColor", this.borderColor);
    if (this.borderTransparency != 0)
      writeInt(element, "borderTransparency", this.borderTransparency);
    // Any name other than exactly "None" is written, including null and the empty string.
    if ((this.beginArrowName == null) || (!this.beginArrowName.equals("None")))
      writeString(element, "beginArrowName", this.beginArrowName);
    if (this.beginArrowSize != 0)
      writeInt(element, "beginArrowSize", this.beginArrowSize);
    if (this.beginArrowWidth != 0)
      writeInt(element, "beginArrowWidth", this.beginArrowWidth);
    if (this.beginArrowHeight != 0)
      writeInt(element, "beginArrowHeight", this.beginArrowHeight);
    // Booleans are written only when true, so a false value is never stored and loads as the
    // element's current value.
    if (this.beginArrowUseFillColor)
      writeBoolean(element, "beginArrowUseFillColor", this.beginArrowUseFillColor);
    if (this.beginArrowFillColor != 0)
      writeInt(element, "beginArrowFillColor", this.beginArrowFillColor);
    if ((this.endArrowName == null) || (!this.endArrowName.equals("None")))
      writeString(element, "endArrowName", this.endArrowName);
    if (this.endArrowSize != 0)
      writeInt(element, "endArrowSize", this.endArrowSize);
    if (this.endArrowWidth != 0)
      writeInt(element, "endArrowWidth", this.endArrowWidth);
    if (this.endArrowHeight != 0)
      writeInt(element, "endArrowHeight", this.endArrowHeight);
    if (this.endArrowUseFillColor)
      writeBoolean(element, "endArrowUseFillColor", this.endArrowUseFillColor);
    if (this.endArrowFillColor != 0)
      writeInt(element, "endArrowFillColor", this.endArrowFillColor);
    return element;
  }

  /**
   * Reads each scalar and list property after the superclass has read its own, and applies them
   * through the public setters so loading fires the same change events as editing.
   */
  @Override
  protected void loadChildren(XmlElement element, ReadContext ctx, ReadOptions opts)
    throws IOException, ParseException
  {
    super.loadChildren(element, ctx, opts);
    // The current field value is passed to the read call, so with qualityScore currently -1 the
    // setter receives -1 when that call returns it and then fires no event.
    setQualityScore(readInt(element, "qualityScore", this.qualityScore));
    setQualityReason(readString(element, "qualityReason", this.qualityReason));
    // A null result clears the list through setComments(null); a non-null array, even an empty
    // one, installs a new list.
    ModelNode2[] commentNodes = readChildren(element, ctx, "comments", (ModelNode2[])null, true, opts);
    if (commentNodes == null) {
      setComments((CommentList)null);
    } else {
      int n = commentNodes.length;
      // The empty list is installed before the nodes are added, so the per-child listener and
      // tracker steps in setComments see zero elements and do not run for these nodes; the add
      // calls go straight to the list.
      setComments(new CommentList());
      for (int i = 0; i < n; i++)
        this.comments.add(commentNodes[i]);
    }
    // Both documentation fields are read; getDocumentationHtml later prefers documentation when it
    // is non-null.
    setDocumentation(readString(element, "documentation", this.documentation));
    setDocumentationPlain(readString(element, "documentation_plain", this.documentationPlain));
    ModelNode2[] voiceNodes = readChildren(element, ctx, "voices", (ModelNode2[])null, true, opts);
    if (voiceNodes == null) {
      setVoices((VoiceList)null);
    } else {
      int n = voiceNodes.length;
      setVoices(new VoiceList());
      for (int i = 0; i < n; i++)
        this.voices.add(voiceNodes[i]);
    }
    ModelNode2[] referenceNodes = readChildren(element, ctx, "references", (ModelNode2[])null, true, opts);
    if (referenceNodes == null) {
      setReferences((ReferenceList)null);
    } else {
      int n = referenceNodes.length;
      setReferences(new ReferenceList());
      for (int i = 0; i < n; i++)
        this.references.add(referenceNodes[i]);
    }
    setTransitFrom(readString(element, "transitFrom", this.transitFrom));
    setTransitTo(readString(element, "transitTo", this.transitTo));
    // Unlike the other fields these two pass null instead of the current value to readString, so
    // the constructor's DefaultsProvider values are not the fallback here.
    setPmAuthor(readString(element, "pmAuthor", (String)null));
    setPmCreateDateTime(readString(element, "pmCreateDateTime", (String)null));
    setPmLastModified(readString(element, "pmLastModified", this.pmLastModified));
    setUserID(readString(element, "userID", this.userID));
    setUserIDLastNumericValue(readInt(element, "userIDLastNumericValue", this.userIDLastNumericValue));
    setFillColorType(readInt(element, "fillColorType", this.fillColorType));
    setFillColorGradientStyle(readInt(element, "fillColorGradientStyle", this.fillColorGradientStyle));
    setFillColorTransparency(readInt(element, "fillColorTransparency", this.fillColorTransparency));
    setBackground(readInt(element, "background", this.background));
    setBackground2(readInt(element, "background2", this.background2));
    setForeground(readInt(element, "foreground", this.foreground));
    setFontName(readString(element, "fontName", this.fontName));
    setFontStyle(readInt(element, "fontStyle", this.fontStyle));
    setFontSize(readInt(element, "fontSize", this.fontSize));
    // Border dashes are read as the last of the four lists, through the same null-or-rebuild
    // pattern as comments.
    ModelNode2[] dashNodes = readChildren(element, ctx, "borderStrokeDashs", (ModelNode2[])null, true, opts);
    if (dashNodes == null) {
      setBorderStrokeDashs((CategoryList)null);
    } else {
      int n = dashNodes.length;
      setBorderStrokeDashs(new CategoryList());
      for (int i = 0; i < n; i++)
        this.borderStrokeDashs.add(dashNodes[i]);
    }
    // Read with readDouble because borderWeight is the only double property.
    setBorderWeight(readDouble(element, "borderWeight", this.borderWeight));
    setBorderColor(readInt(element, "borderColor", this.borderColor));
    setBorderTransparency(readInt(element, "borderTransparency", this.borderTransparency));
    setBeginArrowName(readString(element, "beginArrowName", this.beginArrowName));
    setBeginArrowSize(readInt(element, "beginArrowSize", this.beginArrowSize));
    setBeginArrowWidth(readInt(element, "beginArrowWidth", this.beginArrowWidth));
    setBeginArrowHeight(readInt(element, "beginArrowHeight", this.beginArrowHeight));
    // Boolean flags go through readBoolean with the current value passed, matching the save side,
    // which writes them only when true.
    setBeginArrowUseFillColor(readBoolean(element, "beginArrowUseFillColor", this.beginArrowUseFillColor));
    setBeginArrowFillColor(readInt(element, "beginArrowFillColor", this.beginArrowFillColor));
    setEndArrowName(readString(element, "endArrowName", this.endArrowName));
    setEndArrowSize(readInt(element, "endArrowSize", this.endArrowSize));
    setEndArrowWidth(readInt(element, "endArrowWidth", this.endArrowWidth));
    setEndArrowHeight(readInt(element, "endArrowHeight", this.endArrowHeight));
    setEndArrowUseFillColor(readBoolean(element, "endArrowUseFillColor", this.endArrowUseFillColor));
    setEndArrowFillColor(readInt(element, "endArrowFillColor", this.endArrowFillColor));
  }

  /**
   * Reads the seven project-management elements after the superclass's extras; each is applied
   * only when readChild returns non-null, so a missing entry never clears a value already set.
   */
  @Override
  protected void loadExtras(XmlElement element, ReadContext ctx, ReadOptions opts)
    throws IOException, ParseException
  {
    super.loadExtras(element, ctx, opts);
    // The current element is passed to readChild and a null result is ignored, so loading alone
    // cannot change pmStatus back to null.
    PmStatus pmStatus = (PmStatus)readChild(element, ctx, "pmStatus", this.pmStatus, false, opts);
    if (pmStatus != null) {
      setPmStatus(pmStatus);
    }
    PmDifficulty pmDifficulty = (PmDifficulty)readChild(element, ctx, "pmDifficulty", this.pmDifficulty, false, opts);
    if (pmDifficulty != null) {
      setPmDifficulty(pmDifficulty);
    }
    PmPriority pmPriority = (PmPriority)readChild(element, ctx, "pmPriority", this.pmPriority, false, opts);
    if (pmPriority != null) {
      setPmPriority(pmPriority);
    }
    PmVersion pmVersion = (PmVersion)readChild(element, ctx, "pmVersion", this.pmVersion, false, opts);
    if (pmVersion != null) {
      setPmVersion(pmVersion);
    }
    PmIteration pmIteration = (PmIteration)readChild(element, ctx, "pmIteration", this.pmIteration, false, opts);
    if (pmIteration != null) {
      setPmIteration(pmIteration);
    }
    PmPhase pmPhase = (PmPhase)readChild(element, ctx, "pmPhase", this.pmPhase, false, opts);
    if (pmPhase != null) {
      setPmPhase(pmPhase);
    }
    PmDiscipline pmDiscipline = (PmDiscipline)readChild(element, ctx, "pmDiscipline", this.pmDiscipline, false, opts);
    if (pmDiscipline != null)
      setPmDiscipline(pmDiscipline);
  }

  /**
   * Routes a generic int write to the matching typed setter and returns true; it covers only int
   * fields, so borderWeight, the booleans and the strings go to the superclass here and return
   * whatever it returns.
   */
  @Override
  public boolean setIntProperty(String name, int index)
  {
    // The parameter is named index but is passed straight through as the new value.
    if ("qualityScore".equals(name)) {
      setQualityScore(index);
      return true;
    }if ("userIDLastNumericValue".equals(name)) {
      setUserIDLastNumericValue(index);
      return true;
    }if ("fillColorType".equals(name)) {
      setFillColorType(index);
      return true;
    }if ("fillColorGradientStyle".equals(name)) {
      setFillColorGradientStyle(index);
      return true;
    }if ("fillColorTransparency".equals(name)) {
      setFillColorTransparency(index);
      return true;
    }if ("background".equals(name)) {
      setBackground(index);
      return true;
    }if ("background2".equals(name)) {
      setBackground2(index);
      return true;
    }if ("foreground".equals(name)) {
      setForeground(index);
      return true;
    }if ("fontStyle".equals(name)) {
      setFontStyle(index);
      return true;
    }if ("fontSize".equals(name)) {
      setFontSize(index);
      return true;
    }if ("borderColor".equals(name)) {
      setBorderColor(index);
      return true;
    }if ("borderTransparency".equals(name)) {
      setBorderTransparency(index);
      return true;
    }if ("beginArrowSize".equals(name)) {
      setBeginArrowSize(index);
      return true;
    }if ("beginArrowWidth".equals(name)) {
      setBeginArrowWidth(index);
      return true;
    }if ("beginArrowHeight".equals(name)) {
      setBeginArrowHeight(index);
      return true;
    }if ("beginArrowFillColor".equals(name)) {
      setBeginArrowFillColor(index);
      return true;
    }if ("endArrowSize".equals(name)) {
      setEndArrowSize(index);
      return true;
    }if ("endArrowWidth".equals(name)) {
      setEndArrowWidth(index);
      return true;
    }if ("endArrowHeight".equals(name)) {
      setEndArrowHeight(index);
      return true;
    }if ("endArrowFillColor".equals(name)) {
      setEndArrowFillColor(index);
      return true;
    }return super.setIntProperty(name, index);
  }

  /**
   * Read counterpart of setIntProperty with the same twenty names; any other name is answered by
   * the superclass.
   */
  @Override
  public int getIntProperty(String name)
  {
    if ("qualityScore".equals(name)) {
      return getQualityScore();
    }if ("userIDLastNumericValue".equals(name)) {
      return getUserIDLastNumericValue();
    }if ("fillColorType".equals(name)) {
      return getFillColorType();
    }if ("fillColorGradientStyle".equals(name)) {
      return getFillColorGradientStyle();
    }if ("fillColorTransparency".equals(name)) {
      return getFillColorTransparency();
    }if ("background".equals(name)) {
      return getBackground();
    }if ("background2".equals(name)) {
      return getBackground2();
    }if ("foreground".equals(name)) {
      return getForeground();
    }if ("fontStyle".equals(name)) {
      return getFontStyle();
    }if ("fontSize".equals(name)) {
      return getFontSize();
    }if ("borderColor".equals(name)) {
      return getBorderColor();
    }if ("borderTransparency".equals(name)) {
      return getBorderTransparency();
    }if ("beginArrowSize".equals(name)) {
      return getBeginArrowSize();
    }if ("beginArrowWidth".equals(name)) {
      return getBeginArrowWidth();
    }if ("beginArrowHeight".equals(name)) {
      return getBeginArrowHeight();
    }if ("beginArrowFillColor".equals(name)) {
      return getBeginArrowFillColor();
    }if ("endArrowSize".equals(name)) {
      return getEndArrowSize();
    }if ("endArrowWidth".equals(name)) {
      return getEndArrowWidth();
    }if ("endArrowHeight".equals(name)) {
      return getEndArrowHeight();
    }if ("endArrowFillColor".equals(name)) {
      return getEndArrowFillColor();
    }return super.getIntProperty(name);
  }

  /**
   * Returns every scalar property as text: ints, the double and the booleans go through
   * String.valueOf, so fillColorType 1 gives "1", borderWeight 0.0 gives "0.0" and a false flag
   * gives "false". Lists and project-management elements are not handled here.
   */
  @Override
  public String getPropertyValue(String propertyName)
  {
    if ("qualityScore".equals(propertyName)) {
      return String.valueOf(getQualityScore());
    }if ("qualityReason".equals(propertyName)) {
      return getQualityReason();
    }if ("documentation".equals(propertyName)) {
      // The documentation key returns the plain text, never the documentation field;
      // getStringPropertyFlag is the path that returns the preferred form.
      return getDocumentationPlain();
    }if ("transitFrom".equals(propertyName)) {
      return getTransitFrom();
    }if ("transitTo".equals(propertyName)) {
      return getTransitTo();
    }if ("pmAuthor".equals(propertyName)) {
      return getPmAuthor();
    }if ("pmCreateDateTime".equals(propertyName)) {
      return getPmCreateDateTime();
    }if ("pmLastModified".equals(propertyName)) {
      return getPmLastModified();
    }if ("userID".equals(propertyName)) {
      return getUserID();
    }if ("userIDLastNumericValue".equals(propertyName)) {
      return String.valueOf(getUserIDLastNumericValue());
    }if ("fillColorType".equals(propertyName)) {
      return String.valueOf(getFillColorType());
    }if ("fillColorGradientStyle".equals(propertyName)) {
      return String.valueOf(getFillColorGradientStyle());
    }if ("fillColorTransparency".equals(propertyName)) {
      return String.valueOf(getFillColorTransparency());
    }if ("background".equals(propertyName)) {
      return String.valueOf(getBackground());
    }if ("background2".equals(propertyName)) {
      return String.valueOf(getBackground2());
    }if ("foreground".equals(propertyName)) {
      return String.valueOf(getForeground());
    }if ("fontName".equals(propertyName)) {
      return getFontName();
    }if ("fontStyle".equals(propertyName)) {
      return String.valueOf(getFontStyle());
    }if ("fontSize".equals(propertyName)) {
      return String.valueOf(getFontSize());
    }if ("borderWeight".equals(propertyName)) {
      return String.valueOf(getBorderWeight());
    }if ("borderColor".equals(propertyName)) {
      return String.valueOf(getBorderColor());
    }if ("borderTransparency".equals(propertyName)) {
      return String.valueOf(getBorderTransparency());
    }if ("beginArrowName".equals(propertyName)) {
      return getBeginArrowName();
    }if ("beginArrowSize".equals(propertyName)) {
      return String.valueOf(getBeginArrowSize());
    }if ("beginArrowWidth".equals(propertyName)) {
      return String.valueOf(getBeginArrowWidth());
    }if ("beginArrowHeight".equals(propertyName)) {
      return String.valueOf(getBeginArrowHeight());
    }if ("beginArrowUseFillColor".equals(propertyName)) {
      return String.valueOf(isBeginArrowUseFillColor());
    }if ("beginArrowFillColor".equals(propertyName)) {
      return String.valueOf(getBeginArrowFillColor());
    }if ("endArrowName".equals(propertyName)) {
      return getEndArrowName();
    }if ("endArrowSize".equals(propertyName)) {
      return String.valueOf(getEndArrowSize());
    }if ("endArrowWidth".equals(propertyName)) {
      return String.valueOf(getEndArrowWidth());
    }if ("endArrowHeight".equals(propertyName)) {
      return String.valueOf(getEndArrowHeight());
    }if ("endArrowUseFillColor".equals(propertyName)) {
      return String.valueOf(isEndArrowUseFillColor());
    }if ("endArrowFillColor".equals(propertyName)) {
      return String.valueOf(getEndArrowFillColor());
    }return super.getPropertyValue(propertyName);
  }

  /**
   * Routes generic string writes to the typed setters and returns true when handled.
   */
  @Override
  public boolean setStringProperty(String name, String value)
  {
    if ("qualityReason".equals(name)) {
      setQualityReason(value);
      return true;
    }if ("documentation".equals(name)) {
      // The documentation key writes documentationPlain; setStringPropertyB is the path that
      // writes the documentation field.
      setDocumentationPlain(value);
      return true;
    }if ("transitFrom".equals(name)) {
      setTransitFrom(value);
      return true;
    }if ("transitTo".equals(name)) {
      setTransitTo(value);
      return true;
    }if ("pmAuthor".equals(name)) {
      setPmAuthor(value);
      return true;
    }if ("pmCreateDateTime".equals(name)) {
      setPmCreateDateTime(value);
      return true;
    }if ("pmLastModified".equals(name)) {
      setPmLastModified(value);
      return true;
    }if ("userID".equals(name)) {
      setUserID(value);
      return true;
    }if ("fontName".equals(name)) {
      setFontName(value);
      return true;
    }if ("beginArrowName".equals(name)) {
      setBeginArrowName(value);
      return true;
    }if ("endArrowName".equals(name)) {
      setEndArrowName(value);
      return true;
    }return super.setStringProperty(name, value);
  }

  /**
   * Replaces a whole list with a new typed list built from the given value, which is cast to
   * ElementList3, so any other reference type throws ClassCastException; null clears the list and
   * its listener.
   */
  @Override
  public boolean setCollectionProperty(String propertyName, ElementReference value)
  {
    if ("comments".equals(propertyName)) {
      setComments(value == null ? null : new CommentList((ElementList3)value));
      return true;
    }if ("voices".equals(propertyName)) {
      setVoices(value == null ? null : new VoiceList((ElementList3)value));
      return true;
    }if ("references".equals(propertyName)) {
      setReferences(value == null ? null : new ReferenceList((ElementList3)value));
      return true;
    }if ("borderStrokeDashs".equals(propertyName)) {
      setBorderStrokeDashs(value == null ? null : new CategoryList((ElementList3)value));
      return true;
    }return super.setCollectionProperty(propertyName, value);
  }

  /**
   * Returns lists through the public getters, which create and install an empty list when none
   * exists, so even a read leaves a non-null list that the next save writes.
   */
  @Override
  public ElementReference getCollectionProperty(String propertyName)
  {
    if ("comments".equals(propertyName)) {
      return getComments();
    }if ("voices".equals(propertyName)) {
      return getVoices();
    }if ("references".equals(propertyName)) {
      return getReferences();
    }if ("borderStrokeDashs".equals(propertyName)) {
      return getBorderStrokeDashs();
    }return super.getCollectionProperty(propertyName);
  }

  /**
   * Same body as setCollectionProperty: the given value replaces the current list instead of being
   * appended to it.
   */
  @Override
  public boolean addCollectionProperty(String propertyName, ElementReference value)
  {
    if ("comments".equals(propertyName)) {
      setComments(value == null ? null : new CommentList((ElementList3)value));
      return true;
    }if ("voices".equals(propertyName)) {
      setVoices(value == null ? null : new VoiceList((ElementList3)value));
      return true;
    }if ("references".equals(propertyName)) {
      setReferences(value == null ? null : new ReferenceList((ElementList3)value));
      return true;
    }if ("borderStrokeDashs".equals(propertyName)) {
      setBorderStrokeDashs(value == null ? null : new CategoryList((ElementList3)value));
      return true;
    }return super.addCollectionProperty(propertyName, value);
  }

  /**
   * Same lookup as getCollectionProperty, including the side effect of creating an empty list on
   * first read.
   */
  @Override
  public ElementReference getListProperty(String propertyName)
  {
    if ("comments".equals(propertyName)) {
      return getComments();
    }if ("voices".equals(propertyName)) {
      return getVoices();
    }if ("references".equals(propertyName)) {
      return getReferences();
    }if ("borderStrokeDashs".equals(propertyName)) {
      return getBorderStrokeDashs();
    }return super.getListProperty(propertyName);
  }

  /**
   * Stores the factory for one of the four lists so later descriptors from getProperty carry it; a
   * factory for any other name goes to the superclass.
   */
  @Override
  public void onChange(String propertyName, ElementFactory5 factory)
  {
    if ("comments".equals(propertyName))
      this.commentsSource = factory;
    else if ("voices".equals(propertyName))
      this.voicesSource = factory;
    else if ("references".equals(propertyName))
      this.referencesSource = factory;
    else if ("borderStrokeDashs".equals(propertyName))
      this.borderStrokeDashsSource = factory;
    else
      super.onChange(propertyName, factory);
  }

  /**
   * Returns true as soon as any child in the four lists reports itself owned by a diagram, and
   * only otherwise asks the superclass.
   */
  @Override
  protected boolean isLocalOnly()
  {
    // Every list entry is cast to ModelElement35, so these lists must hold only such elements. The
    // method returns at the first child owned by a diagram, so the order of the four checks does
    // not change the result. Null lists are skipped, and the fields are read directly, so no list
    // is created here.
    Iterator it;
    ModelElement35 child;
    if (this.borderStrokeDashs != null) {
      it = this.borderStrokeDashs.iterator();
      while (it.hasNext()) {
        child = (ModelElement35)it.next();
        if (child.isOwnedByDiagram()) {
          return true;
        }
      }
    }
    if (this.references != null) {
      it = this.references.iterator();
      while (it.hasNext()) {
        child = (ModelElement35)it.next();
        if (child.isOwnedByDiagram()) {
          return true;
        }
      }
    }
    if (this.voices != null) {
      it = this.voices.iterator();
      while (it.hasNext()) {
        child = (ModelElement35)it.next();
        if (child.isOwnedByDiagram()) {
          return true;
        }
      }
    }
    if (this.comments != null) {
      it = this.comments.iterator();
      while (it.hasNext()) {
        child = (ModelElement35)it.next();
        if (child.isOwnedByDiagram()) {
          return true;
        }
      }
    }
    return super.isLocalOnly();
  }

  /**
   * Second string write path, used only for the documentation field; the documentation key on
   * setStringProperty writes the plain text instead.
   */
  @Override
  public boolean setStringPropertyB(String name, String value)
  {
    if ("documentation".equals(name)) {
      setDocumentation(value);
      return true;
    }return super.setStringPropertyB(name, value);
  }

  /**
   * For documentation returns getDocumentationHtml with the flag passed through, so callers choose
   * whether plain text is converted by TextUtils.toHtml.
   */
  @Override
  public String getStringPropertyFlag(String name, boolean hasV)
  {
    if ("documentation".equals(name)) {
      return getDocumentationHtml(hasV);
    }return super.getStringPropertyFlag(name, hasV);
  }

  /**
   * Casts the given node to the property's type, so a node of the wrong type throws
   * ClassCastException before any field changes; null is accepted and clears the element.
   */
  @Override
  public boolean setElementProperty(String name, ModelNode2 element)
  {
    if ("pmStatus".equals(name)) {
      setPmStatus((PmStatus)element);
      return true;
    }if ("pmDifficulty".equals(name)) {
      setPmDifficulty((PmDifficulty)element);
      return true;
    }if ("pmPriority".equals(name)) {
      setPmPriority((PmPriority)element);
      return true;
    }if ("pmVersion".equals(name)) {
      setPmVersion((PmVersion)element);
      return true;
    }if ("pmIteration".equals(name)) {
      setPmIteration((PmIteration)element);
      return true;
    }if ("pmPhase".equals(name)) {
      setPmPhase((PmPhase)element);
      return true;
    }if ("pmDiscipline".equals(name)) {
      setPmDiscipline((PmDiscipline)element);
      return true;
    }return super.setElementProperty(name, element);
  }

  /**
   * Returns the stored element unchanged and with no lazy creation, so a project-management
   * property never set returns null.
   */
  @Override
  public ModelNode2 getElementProperty(String name)
  {
    if ("pmStatus".equals(name)) {
      return getPmStatus();
    }if ("pmDifficulty".equals(name)) {
      return getPmDifficulty();
    }if ("pmPriority".equals(name)) {
      return getPmPriority();
    }if ("pmVersion".equals(name)) {
      return getPmVersion();
    }if ("pmIteration".equals(name)) {
      return getPmIteration();
    }if ("pmPhase".equals(name)) {
      return getPmPhase();
    }if ("pmDiscipline".equals(name)) {
      return getPmDiscipline();
    }return super.getElementProperty(name);
  }

  /**
   * Only borderWeight is a double here; other names go to the superclass.
   */
  @Override
  public boolean setDoubleProperty(String name, double value)
  {
    if ("borderWeight".equals(name)) {
      setBorderWeight(value);
      return true;
    }return super.setDoubleProperty(name, value);
  }

  @Override
  public double getDoubleProperty(String name)
  {
    if ("borderWeight".equals(name)) {
      return getBorderWeight();
    }return super.getDoubleProperty(name);
  }

  /**
   * Handles the two arrow fill-colour flags and defers any other name.
   */
  @Override
  public boolean setBooleanProperty(String name, boolean value)
  {
    if ("beginArrowUseFillColor".equals(name)) {
      setBeginArrowUseFillColor(value);
      return true;
    }if ("endArrowUseFillColor".equals(name)) {
      setEndArrowUseFillColor(value);
      return true;
    }return super.setBooleanProperty(name, value);
  }

  /**
   * Read counterpart of setBooleanProperty for the same two flags.
   */
  @Override
  public boolean isBooleanFlag(String name)
  {
    if ("beginArrowUseFillColor".equals(name)) {
      return isBeginArrowUseFillColor();
    }if ("endArrowUseFillColor".equals(name)) {
      return isEndArrowUseFillColor();
    }return super.isBooleanFlag(name);
  }

  /**
   * String setters test identity first and then equals, so null to null and "a" to an equal "a"
   * fire nothing, while null to "a" and "a" to null both fire one event.
   */
  public void setQualityReason(String newValue)
  {
    if ((this.qualityReason != newValue) && ((this.qualityReason == null) || (!this.qualityReason.equals(newValue)))) {
      String oldValue = this.qualityReason;
      this.qualityReason = newValue;
      commitChange();
      fireChange("qualityReason", oldValue, newValue);
      registerChange();
    }
  }

  public String getQualityReason()
  {
    return this.qualityReason;
  }

  /**
   * Public entry that always fires the change event; ensureComments uses the two-argument form
   * with false to stay silent.
   */
  public void setComments(CommentList newValue)
  {
    setComments(newValue, true);
  }

  /**
   * Never returns null: a missing list is created silently, without commitChange or an event, and
   * is then written on the next save.
   */
  public CommentList getComments() {
    return ensureComments(true);
  }

  /**
   * Swaps the list and moves the reference bookkeeping from the old children to the new ones;
   * there is no equality check, so passing the current list again unregisters, releases and
   * re-registers its children and, with generateEvent, fires an event.
   */
  public void setComments(CommentList newValue, boolean generateEvent)
  {
    CommentList oldValue = this.comments;
    // The field is updated before any bookkeeping, so code reached from the calls below already
    // sees the new list.
    this.comments = newValue;
    int n;
    // Old children are unregistered only when a listener exists; with no listener, release is
    // still called on the old list.
    if (oldValue != null) {
      if (this.commentsListener != null) {
        ModelNode2[] children = oldValue.getElements();
        n = children == null ? 0 : children.length;
        for (int i = 0; i < n; i++) {
          children[i].removeReferencedBy(this.commentsListener);
        }
      }
      // Release runs after the old children have been read and unregistered.
      oldValue.release();
    }
    if (newValue != null) {
      ModelNode2[] children = newValue.getElements();
      n = children == null ? 0 : children.length;
      // The listener is created only when the new list has at least one child; an empty new list
      // keeps whatever listener is already cached.
      if ((n > 0) && (this.commentsListener == null)) {
        this.commentsListener = getReferenceProperty("comments");
      }
      for (int i = 0; i < n; i++) {
        // Every child of the list references this owner through the same shared listener.
        children[i].addReferencedBy(this.commentsListener);
        ChangeTracker tracker = children[i].getChangeTracker();
        if (tracker != null) {
          // re-register the child with its tracker while keeping its subscriptions
          Subscription[] subscriptions = null;
          try {
            // The views are captured before track and restored in finally, so even if track
            // throws, the child ends with the same views it had before; a null snapshot skips the
            // restore.
            subscriptions = children[i].getModelViewArray();
            tracker.track(children[i], false);
            children[i].setChangeTracker(tracker);
          } finally {
            if (subscriptions != null) {
              children[i].clearViewsNoCheck();
              for (int j = 0; j < subscriptions.length; j++)
                children[i].addModelView(subscriptions[j]);
            }
          }
        }
      }
      // Attaching comes after every child is registered, so the list is tied to this owner under
      // the comments key only once its children are set up.
      newValue.attach(this, "comments", true);
    } else {
      // Clearing the listener on null lets getReferenceProperty build a fresh one when a list is
      // set again.
      this.commentsListener = null;
    }
    // Events fire only after all bookkeeping, so listeners see the new list fully attached.
    if (generateEvent) {
      commitChange();
      fireChange("comments", oldValue, newValue);
      registerChange();
    }
  }

  /**
   * Creates and installs an empty list only when asked to and when none exists; with doCreate
   * false it returns the field as is, possibly null.
   */
  protected CommentList ensureComments(boolean doCreate) {
    if ((doCreate) && (this.comments == null))
      setComments(new CommentList(), false);
    return this.comments;
  }

  /**
   * Both documentation setters fire under the key documentation, so a listener cannot tell from
   * the key which field changed.
   */
  public void setDocumentation(String newValue)
  {
    if ((this.documentation != newValue) && ((this.documentation == null) || (!this.documentation.equals(newValue)))) {
      String oldValue = this.documentation;
      this.documentation = newValue;
      commitChange();
      fireChange("documentation", oldValue, newValue);
      registerChange();
      // The htmlDocumentation event always reports false to true, whatever either field holds.
      fireBoolChange("htmlDocumentation", false, true);
    }
  }

  /**
   * Same as getDocumentationHtml(true): an absent documentation field yields the plain text
   * converted by TextUtils.toHtml.
   */
  public String getDocumentationPlainOrHtml()
  {
    return getDocumentationHtml(true);
  }
  /**
   * With documentation "x" the result is "x" for either flag; with documentation null and plain
   * "y", true gives TextUtils.toHtml("y") and false gives "y" unchanged.
   */
  public String getDocumentationHtml(boolean doIntl) {
    if (this.documentation != null) {
      return this.documentation;
    }
    if (doIntl) {
      return TextUtils.toHtml(this.documentationPlain);
    }
    return this.documentationPlain;
  }

  /**
   * Plain-text setter; also reached through setStringProperty and loading, and fires the same two
   * events as setDocumentation.
   */
  public void setDocumentationPlain(String newValue)
  {
    if ((this.documentationPlain != newValue) && ((this.documentationPlain == null) || (!this.documentationPlain.equals(newValue)))) {
      String oldValue = this.documentationPlain;
      this.documentationPlain = newValue;
      commitChange();
      fireChange("documentation", oldValue, newValue);
      registerChange();
      fireBoolChange("htmlDocumentation", false, true);
    }
  }

  public String getDocumentationPlain()
  {
    return this.documentationPlain;
  }

  /**
   * Always fires the event; the silent form is used by ensureVoices.
   */
  public void setVoices(VoiceList newValue)
  {
    setVoicesInternal(newValue, true);
  }

  public VoiceList getVoices() {
    return ensureVoices(true);
  }

  /**
   * Same steps as the two-argument setComments, applied to the voices list, listener and key.
   */
  public void setVoicesInternal(VoiceList newValue, boolean generateEvent)
  {
    VoiceList oldValue = this.voices;
    this.voices = newValue;
    int n;
    if (oldValue != null) {
      if (this.voicesListener != null) {
        ModelNode2[] children = oldValue.getElements();
        n = children == null ? 0 : children.length;
        for (int i = 0; i < n; i++) {
          children[i].removeReferencedBy(this.voicesListener);
        }
      }
      oldValue.release();
    }
    if (newValue != null) {
      ModelNode2[] children = newValue.getElements();
      n = children == null ? 0 : children.length;
      if ((n > 0) && (this.voicesListener == null)) {
        this.voicesListener = getReferenceProperty("voices");
      }
      for (int i = 0; i < n; i++) {
        children[i].addReferencedBy(this.voicesListener);
        ChangeTracker tracker = children[i].getChangeTracker();
        if (tracker != null) {
          Subscription[] subscriptions = null;
          try {
            subscriptions = children[i].getModelViewArray();
            tracker.track(children[i], false);
            children[i].setChangeTracker(tracker);
          } finally {
            if (subscriptions != null) {
              children[i].clearViewsNoCheck();
              for (int j = 0; j < subscriptions.length; j++)
                children[i].addModelView(subscriptions[j]);
            }
          }
        }
      }
      newValue.attach(this, "voices", true);
    } else {
      this.voicesListener = null;
    }
    if (generateEvent) {
      commitChange();
      fireChange("voices", oldValue, newValue);
      registerChange();
    }
  }

  /**
   * Silent creation, as in ensureComments, so getVoices never returns null.
   */
  protected VoiceList ensureVoices(boolean doCreate) {
    if ((doCreate) && (this.voices == null))
      setVoicesInternal(new VoiceList(), false);
    return this.voices;
  }

  /**
   * Always fires the event; the silent form is used by ensureReferences.
   */
  public void setReferences(ReferenceList newValue)
  {
    setReferencesInternal(newValue, true);
  }

  public ReferenceList getReferences() {
    return ensureReferences(true);
  }

  /**
   * Same steps as the two-argument setComments, applied to the references list, listener and key.
   */
  public void setReferencesInternal(ReferenceList newValue, boolean generateEvent)
  {
    ReferenceList oldValue = this.references;
    this.references = newValue;
    int n;
    if (oldValue != null) {
      if (this.referencesListener != null) {
        ModelNode2[] children = oldValue.getElements();
        n = children == null ? 0 : children.length;
        for (int i = 0; i < n; i++) {
          children[i].removeReferencedBy(this.referencesListener);
        }
      }
      oldValue.release();
    }
    if (newValue != null) {
      ModelNode2[] children = newValue.getElements();
      n = children == null ? 0 : children.length;
      if ((n > 0) && (this.referencesListener == null)) {
        this.referencesListener = getReferenceProperty("references");
      }
      for (int i = 0; i < n; i++) {
        children[i].addReferencedBy(this.referencesListener);
        ChangeTracker tracker = children[i].getChangeTracker();
        if (tracker != null) {
          Subscription[] subscriptions = null;
          try {
            subscriptions = children[i].getModelViewArray();
            tracker.track(children[i], false);
            children[i].setChangeTracker(tracker);
          } finally {
            if (subscriptions != null) {
              children[i].clearViewsNoCheck();
              for (int j = 0; j < subscriptions.length; j++)
                children[i].addModelView(subscriptions[j]);
            }
          }
        }
      }
      newValue.attach(this, "references", true);
    } else {
      this.referencesListener = null;
    }
    if (generateEvent) {
      commitChange();
      fireChange("references", oldValue, newValue);
      registerChange();
    }
  }

  /**
   * Silent creation, so getReferences never returns null and an empty list is saved afterward.
   */
  protected ReferenceList ensureReferences(boolean doCreate) {
    if ((doCreate) && (this.references == null))
      setReferencesInternal(new ReferenceList(), false);
    return this.references;
  }

  /**
   * Null-safe string comparison as in setQualityReason; loading passes the current value, so a
   * missing key causes no event.
   */
  public void setTransitFrom(String newValue)
  {
    if ((this.transitFrom != newValue) && ((this.transitFrom == null) || (!this.transitFrom.equals(newValue)))) {
      String oldValue = this.transitFrom;
      this.transitFrom = newValue;
      commitChange();
      fireChange("transitFrom", oldValue, newValue);
      registerChange();
    }
  }

  public String getTransitFrom()
  {
    return this.transitFrom;
  }

  public void setTransitTo(String newValue)
  {
    if ((this.transitTo != newValue) && ((this.transitTo == null) || (!this.transitTo.equals(newValue)))) {
      String oldValue = this.transitTo;
      this.transitTo = newValue;
      commitChange();
      fireChange("transitTo", oldValue, newValue);
      registerChange();
    }
  }

  public String getTransitTo()
  {
    return this.transitTo;
  }

  /**
   * Compares by identity only, so a distinct but equal element still counts as a change. The event
   * fires first, and the listener moves from the old element to the new one after it.
   */
  public void setPmStatus(PmStatus newValue)
  {
    if (this.pmStatus != newValue) {
      PmStatus oldValue = this.pmStatus;
      this.pmStatus = newValue;
      commitChange();
      fireChange("pmStatus", oldValue, newValue);
      registerChange();
      // The old element is unregistered with the listener that was registered on it, before any
      // new listener could replace the field.
      if (oldValue != null)
        oldValue.removeReferencedBy(this.pmStatusListener);
      if (newValue != null) {
        // The listener is kept across replacements and only rebuilt after the property has been
        // null.
        if (this.pmStatusListener == null)
          this.pmStatusListener = new PmListener(this, "pmStatus");
        newValue.addReferencedBy(this.pmStatusListener);
      } else {
        // Setting null drops the listener, so the next non-null element gets a fresh PmListener.
        this.pmStatusListener = null;
      }
    }
  }

  public PmStatus getPmStatus()
  {
    return this.pmStatus;
  }

  /**
   * Same identity check and listener hand-over as setPmStatus, for the difficulty element.
   */
  public void setPmDifficulty(PmDifficulty newValue)
  {
    if (this.pmDifficulty != newValue) {
      PmDifficulty oldValue = this.pmDifficulty;
      this.pmDifficulty = newValue;
      commitChange();
      fireChange("pmDifficulty", oldValue, newValue);
      registerChange();
      if (oldValue != null)
        oldValue.removeReferencedBy(this.pmDifficultyListener);
      if (newValue != null) {
        if (this.pmDifficultyListener == null)
          this.pmDifficultyListener = new PmListener(this, "pmDifficulty");
        newValue.addReferencedBy(this.pmDifficultyListener);
      } else {
        this.pmDifficultyListener = null;
      }
    }
  }

  public PmDifficulty getPmDifficulty()
  {
    return this.pmDifficulty;
  }

  /**
   * Same identity check and listener hand-over as setPmStatus, for the priority element.
   */
  public void setPmPriority(PmPriority newValue)
  {
    if (this.pmPriority != newValue) {
      PmPriority oldValue = this.pmPriority;
      this.pmPriority = newValue;
      commitChange();
      fireChange("pmPriority", oldValue, newValue);
      registerChange();
      if (oldValue != null)
        oldValue.removeReferencedBy(this.pmPriorityListener);
      if (newValue != null) {
        if (this.pmPriorityListener == null)
          this.pmPriorityListener = new PmListener(this, "pmPriority");
        newValue.addReferencedBy(this.pmPriorityListener);
      } else {
        this.pmPriorityListener = null;
      }
    }
  }

  public PmPriority getPmPriority()
  {
    return this.pmPriority;
  }

  /**
   * Same identity check and listener hand-over as setPmStatus, for the version element.
   */
  public void setPmVersion(PmVersion newValue)
  {
    if (this.pmVersion != newValue) {
      PmVersion oldValue = this.pmVersion;
      this.pmVersion = newValue;
      commitChange();
      fireChange("pmVersion", oldValue, newValue);
      registerChange();
      if (oldValue != null)
        oldValue.removeReferencedBy(this.pmVersionListener);
      if (newValue != null) {
        if (this.pmVersionListener == null)
          this.pmVersionListener = new PmListener(this, "pmVersion");
        newValue.addReferencedBy(this.pmVersionListener);
      } else {
        this.pmVersionListener = null;
      }
    }
  }

  public PmVersion getPmVersion()
  {
    return this.pmVersion;
  }

  /**
   * Same identity check and listener hand-over as setPmStatus, for the iteration element.
   */
  public void setPmIteration(PmIteration newValue)
  {
    if (this.pmIteration != newValue) {
      PmIteration oldValue = this.pmIteration;
      this.pmIteration = newValue;
      commitChange();
      fireChange("pmIteration", oldValue, newValue);
      registerChange();
      if (oldValue != null)
        oldValue.removeReferencedBy(this.pmIterationListener);
      if (newValue != null) {
        if (this.pmIterationListener == null)
          this.pmIterationListener = new PmListener(this, "pmIteration");
        newValue.addReferencedBy(this.pmIterationListener);
      } else {
        this.pmIterationListener = null;
      }
    }
  }

  public PmIteration getPmIteration()
  {
    return this.pmIteration;
  }

  /**
   * Same identity check and listener hand-over as setPmStatus, for the phase element.
   */
  public void setPmPhase(PmPhase newValue)
  {
    if (this.pmPhase != newValue) {
      PmPhase oldValue = this.pmPhase;
      this.pmPhase = newValue;
      commitChange();
      fireChange("pmPhase", oldValue, newValue);
      registerChange();
      if (oldValue != null)
        oldValue.removeReferencedBy(this.pmPhaseListener);
      if (newValue != null) {
        if (this.pmPhaseListener == null)
          this.pmPhaseListener = new PmListener(this, "pmPhase");
        newValue.addReferencedBy(this.pmPhaseListener);
      } else {
        this.pmPhaseListener = null;
      }
    }
  }

  public PmPhase getPmPhase()
  {
    return this.pmPhase;
  }

  /**
   * Same identity check and listener hand-over as setPmStatus, for the discipline element.
   */
  public void setPmDiscipline(PmDiscipline newValue)
  {
    if (this.pmDiscipline != newValue) {
      PmDiscipline oldValue = this.pmDiscipline;
      this.pmDiscipline = newValue;
      commitChange();
      fireChange("pmDiscipline", oldValue, newValue);
      registerChange();
      if (oldValue != null)
        oldValue.removeReferencedBy(this.pmDisciplineListener);
      if (newValue != null) {
        if (this.pmDisciplineListener == null)
          this.pmDisciplineListener = new PmListener(this, "pmDiscipline");
        newValue.addReferencedBy(this.pmDisciplineListener);
      } else {
        this.pmDisciplineListener = null;
      }
    }
  }

  public PmDiscipline getPmDiscipline()
  {
    return this.pmDiscipline;
  }

  /**
   * Loading passes whatever readString returns with a null fallback, so the value set here can be
   * null; save writes it either way.
   */
  public void setPmAuthor(String newValue)
  {
    if ((this.pmAuthor != newValue) && ((this.pmAuthor == null) || (!this.pmAuthor.equals(newValue)))) {
      String oldValue = this.pmAuthor;
      this.pmAuthor = newValue;
      commitChange();
      fireChange("pmAuthor", oldValue, newValue);
      registerChange();
    }
  }

  public String getPmAuthor()
  {
    return this.pmAuthor;
  }

  /**
   * Same null-fallback load and unconditional save as pmAuthor.
   */
  public void setPmCreateDateTime(String newValue)
  {
    if ((this.pmCreateDateTime != newValue) && ((this.pmCreateDateTime == null) || (!this.pmCreateDateTime.equals(newValue)))) {
      String oldValue = this.pmCreateDateTime;
      this.pmCreateDateTime = newValue;
      commitChange();
      fireChange("pmCreateDateTime", oldValue, newValue);
      registerChange();
    }
  }

  public String getPmCreateDateTime()
  {
    return this.pmCreateDateTime;
  }

  /**
   * Fires the change after commitChange but makes no registerChange call, which the other setters
   * here make after firing.
   */
  public void setPmLastModified(String newValue)
  {
    if ((this.pmLastModified != newValue) && ((this.pmLastModified == null) || (!this.pmLastModified.equals(newValue)))) {
      String oldValue = this.pmLastModified;
      this.pmLastModified = newValue;
      commitChange();
      fireChange("pmLastModified", oldValue, newValue);
    }
  }

  public String getPmLastModified()
  {
    return this.pmLastModified;
  }

  /**
   * After the usual events the element is passed to ElementIdManager, and the field is already
   * updated at that point, so the manager sees the new identifier.
   */
  public void setUserID(String newValue)
  {
    if ((this.userID != newValue) && ((this.userID == null) || (!this.userID.equals(newValue)))) {
      String oldValue = this.userID;
      this.userID = newValue;
      commitChange();
      fireChange("userID", oldValue, newValue);
      registerChange();
      app.model.ElementIdManager.getInstance().asElement(this);
    }
  }

  public String getUserID()
  {
    return this.userID;
  }

  /**
   * Plain int setter; zero is the default and is left out of the saved file.
   */
  public void setUserIDLastNumericValue(int newValue)
  {
    if (this.userIDLastNumericValue != newValue) {
      int oldValue = this.userIDLastNumericValue;
      this.userIDLastNumericValue = newValue;
      commitChange();
      fireIntChange("userIDLastNumericValue", oldValue, newValue);
      registerChange();
    }
  }

  public int getUserIDLastNumericValue()
  {
    return this.userIDLastNumericValue;
  }

  /**
   * Default 1; setting 1 again fires nothing, and a value of 1 is not saved.
   */
  public void setFillColorType(int newValue)
  {
    if (this.fillColorType != newValue) {
      int oldValue = this.fillColorType;
      this.fillColorType = newValue;
      commitChange();
      fireIntChange("fillColorType", oldValue, newValue);
      registerChange();
    }
  }

  public int getFillColorType()
  {
    return this.fillColorType;
  }

  public void setFillColorGradientStyle(int newValue)
  {
    if (this.fillColorGradientStyle != newValue) {
      int oldValue = this.fillColorGradientStyle;
      this.fillColorGradientStyle = newValue;
      commitChange();
      fireIntChange("fillColorGradientStyle", oldValue, newValue);
      registerChange();
    }
  }

  public int getFillColorGradientStyle()
  {
    return this.fillColorGradientStyle;
  }

  public void setFillColorTransparency(int newValue)
  {
    if (this.fillColorTransparency != newValue) {
      int oldValue = this.fillColorTransparency;
      this.fillColorTransparency = newValue;
      commitChange();
      fireIntChange("fillColorTransparency", oldValue, newValue);
      registerChange();
    }
  }

  public int getFillColorTransparency()
  {
    return this.fillColorTransparency;
  }

  /**
   * The colour setters store the int as given with no range check, so any int, negative included,
   * is kept and saved when non-zero.
   */
  public void setBackground(int newValue)
  {
    if (this.background != newValue) {
      int oldValue = this.background;
      this.background = newValue;
      commitChange();
      fireIntChange("background", oldValue, newValue);
      registerChange();
    }
  }

  public int getBackground()
  {
    return this.background;
  }

  public void setBackground2(int newValue)
  {
    if (this.background2 != newValue) {
      int oldValue = this.background2;
      this.background2 = newValue;
      commitChange();
      fireIntChange("background2", oldValue, newValue);
      registerChange();
    }
  }

  public int getBackground2()
  {
    return this.background2;
  }

  public void setForeground(int newValue)
  {
    if (this.foreground != newValue) {
      int oldValue = this.foreground;
      this.foreground = newValue;
      commitChange();
      fireIntChange("foreground", oldValue, newValue);
      registerChange();
    }
  }

  public int getForeground()
  {
    return this.foreground;
  }

  /**
   * Null-safe comparison; setting "" restores the default that save skips, while null is saved.
   */
  public void setFontName(String newValue)
  {
    if ((this.fontName != newValue) && ((this.fontName == null) || (!this.fontName.equals(newValue)))) {
      String oldValue = this.fontName;
      this.fontName = newValue;
      commitChange();
      fireChange("fontName", oldValue, newValue);
      registerChange();
    }
  }

  public String getFontName()
  {
    return this.fontName;
  }

  public void setFontStyle(int newValue)
  {
    if (this.fontStyle != newValue) {
      int oldValue = this.fontStyle;
      this.fontStyle = newValue;
      commitChange();
      fireIntChange("fontStyle", oldValue, newValue);
      registerChange();
    }
  }

  public int getFontStyle()
  {
    return this.fontStyle;
  }

  public void setFontSize(int newValue)
  {
    if (this.fontSize != newValue) {
      int oldValue = this.fontSize;
      this.fontSize = newValue;
      commitChange();
      fireIntChange("fontSize", oldValue, newValue);
      registerChange();
    }
  }

  public int getFontSize()
  {
    return this.fontSize;
  }

  /**
   * Always fires the event; the silent form is used by ensureBorderStrokeDashs.
   */
  public void setBorderStrokeDashs(CategoryList newValue)
  {
    setBorderStrokeDashsInternal(newValue, true);
  }

  public CategoryList getBorderStrokeDashs() {
    return ensureBorderStrokeDashs(true);
  }

  /**
   * Same steps as the two-argument setComments, applied to the border dash list, listener and key.
   */
  public void setBorderStrokeDashsInternal(CategoryList newValue, boolean generateEvent)
  {
    CategoryList oldValue = this.borderStrokeDashs;
    this.borderStrokeDashs = newValue;
    int n;
    if (oldValue != null) {
      if (this.borderStrokeDashsListener != null) {
        ModelNode2[] children = oldValue.getElements();
        n = children == null ? 0 : children.length;
        for (int i = 0; i < n; i++) {
          children[i].removeReferencedBy(this.borderStrokeDashsListener);
        }
      }
      oldValue.release();
    }
    if (newValue != null) {
      ModelNode2[] children = newValue.getElements();
      n = children == null ? 0 : children.length;
      if ((n > 0) && (this.borderStrokeDashsListener == null)) {
        this.borderStrokeDashsListener = getReferenceProperty("borderStrokeDashs");
      }
      for (int i = 0; i < n; i++) {
        children[i].addReferencedBy(this.borderStrokeDashsListener);
        ChangeTracker tracker = children[i].getChangeTracker();
        if (tracker != null) {
          Subscription[] subscriptions = null;
          try {
            subscriptions = children[i].getModelViewArray();
            tracker.track(children[i], false);
            children[i].setChangeTracker(tracker);
          } finally {
            if (subscriptions != null) {
              children[i].clearViewsNoCheck();
              for (int j = 0; j < subscriptions.length; j++)
                children[i].addModelView(subscriptions[j]);
            }
          }
        }
      }
      newValue.attach(this, "borderStrokeDashs", true);
    } else {
      this.borderStrokeDashsListener = null;
    }
    if (generateEvent) {
      commitChange();
      fireChange("borderStrokeDashs", oldValue, newValue);
      registerChange();
    }
  }

  /**
   * Silent creation, so getBorderStrokeDashs never returns null and an empty list is saved
   * afterward.
   */
  protected CategoryList ensureBorderStrokeDashs(boolean doCreate) {
    if ((doCreate) && (this.borderStrokeDashs == null))
      setBorderStrokeDashsInternal(new CategoryList(), false);
    return this.borderStrokeDashs;
  }

  /**
   * Uses != on doubles: NaN never equals itself, so setting NaN fires an event on every call,
   * while swapping 0.0 and -0.0 fires nothing.
   */
  public void setBorderWeight(double newValue)
  {
    if (this.borderWeight != newValue) {
      double oldValue = this.borderWeight;
      this.borderWeight = newValue;
      commitChange();
      fireDoubleChange("borderWeight", oldValue, newValue);
      registerChange();
    }
  }

  public double getBorderWeight()
  {
    return this.borderWeight;
  }

  /**
   * Stored as given; zero is the default skipped on save.
   */
  public void setBorderColor(int newValue)
  {
    if (this.borderColor != newValue) {
      int oldValue = this.borderColor;
      this.borderColor = newValue;
      commitChange();
      fireIntChange("borderColor", oldValue, newValue);
      registerChange();
    }
  }

  public int getBorderColor()
  {
    return this.borderColor;
  }

  public void setBorderTransparency(int newValue)
  {
    if (this.borderTransparency != newValue) {
      int oldValue = this.borderTransparency;
      this.borderTransparency = newValue;
      commitChange();
      fireIntChange("borderTransparency", oldValue, newValue);
      registerChange();
    }
  }

  public int getBorderTransparency()
  {
    return this.borderTransparency;
  }

  /**
   * Null-safe comparison; "None" is the default that save skips.
   */
  public void setBeginArrowName(String newValue)
  {
    if ((this.beginArrowName != newValue) && ((this.beginArrowName == null) || (!this.beginArrowName.equals(newValue)))) {
      String oldValue = this.beginArrowName;
      this.beginArrowName = newValue;
      commitChange();
      fireChange("beginArrowName", oldValue, newValue);
      registerChange();
    }
  }

  public String getBeginArrowName()
  {
    return this.beginArrowName;
  }

  public void setBeginArrowSize(int newValue)
  {
    if (this.beginArrowSize != newValue) {
      int oldValue = this.beginArrowSize;
      this.beginArrowSize = newValue;
      commitChange();
      fireIntChange("beginArrowSize", oldValue, newValue);
      registerChange();
    }
  }

  public int getBeginArrowSize()
  {
    return this.beginArrowSize;
  }

  public void setBeginArrowWidth(int newValue)
  {
    if (this.beginArrowWidth != newValue) {
      int oldValue = this.beginArrowWidth;
      this.beginArrowWidth = newValue;
      commitChange();
      fireIntChange("beginArrowWidth", oldValue, newValue);
      registerChange();
    }
  }

  public int getBeginArrowWidth()
  {
    return this.beginArrowWidth;
  }

  public void setBeginArrowHeight(int newValue)
  {
    if (this.beginArrowHeight != newValue) {
      int oldValue = this.beginArrowHeight;
      this.beginArrowHeight = newValue;
      commitChange();
      fireIntChange("beginArrowHeight", oldValue, newValue);
      registerChange();
    }
  }

  public int getBeginArrowHeight()
  {
    return this.beginArrowHeight;
  }

  /**
   * Fires a boolean event only on a real flip; true is the only value saved.
   */
  public void setBeginArrowUseFillColor(boolean newValue)
  {
    if (this.beginArrowUseFillColor != newValue) {
      boolean oldValue = this.beginArrowUseFillColor;
      this.beginArrowUseFillColor = newValue;
      commitChange();
      fireBoolChange("beginArrowUseFillColor", oldValue, newValue);
      registerChange();
    }
  }

  public boolean isBeginArrowUseFillColor()
  {
    return this.beginArrowUseFillColor;
  }

  /**
   * Kept separately from the flag, so a colour can be stored while beginArrowUseFillColor is
   * false.
   */
  public void setBeginArrowFillColor(int newValue)
  {
    if (this.beginArrowFillColor != newValue) {
      int oldValue = this.beginArrowFillColor;
      this.beginArrowFillColor = newValue;
      commitChange();
      fireIntChange("beginArrowFillColor", oldValue, newValue);
      registerChange();
    }
  }

  public int getBeginArrowFillColor()
  {
    return this.beginArrowFillColor;
  }

  /**
   * Mirrors setBeginArrowName for the end of the line, with the same "None" default.
   */
  public void setEndArrowName(String newValue)
  {
    if ((this.endArrowName != newValue) && ((this.endArrowName == null) || (!this.endArrowName.equals(newValue)))) {
      String oldValue = this.endArrowName;
      this.endArrowName = newValue;
      commitChange();
      fireChange("endArrowName", oldValue, newValue);
      registerChange();
    }
  }

  public String getEndArrowName()
  {
    return this.endArrowName;
  }

  public void setEndArrowSize(int newValue)
  {
    if (this.endArrowSize != newValue) {
      int oldValue = this.endArrowSize;
      this.endArrowSize = newValue;
      commitChange();
      fireIntChange("endArrowSize", oldValue, newValue);
      registerChange();
    }
  }

  public int getEndArrowSize()
  {
    return this.endArrowSize;
  }

  public void setEndArrowWidth(int newValue)
  {
    if (this.endArrowWidth != newValue) {
      int oldValue = this.endArrowWidth;
      this.endArrowWidth = newValue;
      commitChange();
      fireIntChange("endArrowWidth", oldValue, newValue);
      registerChange();
    }
  }

  public int getEndArrowWidth()
  {
    return this.endArrowWidth;
  }

  public void setEndArrowHeight(int newValue)
  {
    if (this.endArrowHeight != newValue) {
      int oldValue = this.endArrowHeight;
      this.endArrowHeight = newValue;
      commitChange();
      fireIntChange("endArrowHeight", oldValue, newValue);
      registerChange();
    }
  }

  public int getEndArrowHeight()
  {
    return this.endArrowHeight;
  }

  /**
   * Mirrors setBeginArrowUseFillColor; only true is saved.
   */
  public void setEndArrowUseFillColor(boolean newValue)
  {
    if (this.endArrowUseFillColor != newValue) {
      boolean oldValue = this.endArrowUseFillColor;
      this.endArrowUseFillColor = newValue;
      commitChange();
      fireBoolChange("endArrowUseFillColor", oldValue, newValue);
      registerChange();
    }
  }

  public boolean isEndArrowUseFillColor()
  {
    return this.endArrowUseFillColor;
  }

  /**
   * Last end-arrow setter; zero is skipped on save, like every int default of 0 here.
   */
  public void setEndArrowFillColor(int newValue)
  {
    if (this.endArrowFillColor != newValue) {
      int oldValue = this.endArrowFillColor;
      this.endArrowFillColor = newValue;
      commitChange();
      fireIntChange("endArrowFillColor", oldValue, newValue);
      registerChange();
    }
  }

  public int getEndArrowFillColor()
  {
    return this.endArrowFillColor;
  }
}
