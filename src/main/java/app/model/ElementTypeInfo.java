package app.model;

/**
 * Registers the predefined element types for BPMN Elements, Actors, Use Cases,
 * Requirements and Business Rules.
 */
public class ElementTypeInfo {
  /**
   * These constants feed only registerDefaultElementTypes. registerElementTypes reads
   * abbreviation, level and prefix from the registry and the requirement settings instead.
   */
  public final static String BPMN_ELEMENT_NAME = "BPMNElement";
  public final static String BP_ABBREVIATION = "BP";
  public final static int BP_LEVEL = 2;
  public final static String BP_PREFIX = "";
  public final static boolean BP_HIDDEN = false;

  public final static String ACTOR_ABBREVIATION = "AC";
  public final static int ACTOR_LEVEL = 2;
  public final static String ACTOR_PREFIX = "";
  public final static boolean ACTOR_HIDDEN = false;

  public final static String USE_CASE_ABBREVIATION = "UC";
  public final static int USE_CASE_LEVEL = 2;
  public final static String USE_CASE_PREFIX = "";
  public final static boolean USE_CASE_HIDDEN = false;

  public final static String REQUIREMENT_ABBREVIATION = "REQ";
  public final static int REQUIREMENT_LEVEL = 3;
  public final static String REQUIREMENT_PREFIX = "";
  public final static boolean REQUIREMENT_HIDDEN = false;

  public final static String BUSINESS_RULE_ABBREVIATION = "BR";
  public final static int BUSINESS_RULE_LEVEL = 3;
  public final static String BUSINESS_RULE_PREFIX = "";
  public final static boolean BUSINESS_RULE_HIDDEN = false;

  private String name;
  private String abbreviation;
  private int level;
  private String prefix;
  /**
   * Defaults to false. Only createElementType sets it, so types from registerElementTypes keep the
   * default.
   */
  private boolean hidden = false;


  /**
   * Creates an empty element type object.
   */
  public ElementTypeInfo() {
  }

  /**
   * Returns element's type name.
   *
   * @return elementType value.
   */
  public String getName() {
    return name;
  }

  /**
   * Sets element's type name.
   *
   * @param name element's type name.
   */
  public void setName(String name) {
    this.name = name;
  }

  /**
   * Returns the abbreviation.
   *
   * @return abbreviation of Element type.
   */
  public String getAbbreviation() {
    return abbreviation;
  }

  /**
   * Sets the abbreviation for Element type.
   *
   * @param abbreviation abbreviation of Element type.
   */
  public void setAbbreviation(String abbreviation) {
    this.abbreviation = abbreviation;
  }

  /**
   * Returns the level.
   * @return level
   */
  public int getLevel() {
    return level;
  }

  /**
   * Sets the level.
   * @param level - level of element type
   */
  public void setLevel(int level) {
    this.level = level;
  }

  /**
   * Returns the prefix.
   * @return prefix
   */
  public String getPrefix() {
    return prefix;
  }

  /**
   * Sets the prefix for this element.
   * @param prefix
   */
  public void setPrefix(String prefix) {
    this.prefix = prefix;
  }

  /**
   * Returns the hidden flag.
   * @return true if hidden, else false
   */
  public boolean isHidden() {
    return hidden;
  }

  /**
   * Sets the hidden flag.
   */
  public void setHidden(boolean hidden) {
    this.hidden = hidden;
  }

  /**
   * Registers the predefined element types.
   */
  public static void registerElementTypes(AppSettings appSettings) {
    // Registers five types in a fixed order, each as a new instance. Whether a second call
    // duplicates entries depends on addElementType.
    IdDefinitionRegistry registry = appSettings.getDefinitionRegistry();

    ElementTypeInfo bpmnElementtypeInfo = new ElementTypeInfo();
    // The other four type names are literals that must match those used in
    // registerDefaultElementTypes.
    bpmnElementtypeInfo.setName(BPMN_ELEMENT_NAME);
    bpmnElementtypeInfo.setAbbreviation(registry.getBpmnAbbreviation());
    bpmnElementtypeInfo.setLevel(registry.getBpmnLevel());
    bpmnElementtypeInfo.setPrefix(registry.getBpmnPrefix());
    registry.addElementType(bpmnElementtypeInfo);

    ElementTypeInfo actorTypeInfo = new ElementTypeInfo();
    actorTypeInfo.setName("Actor");
    actorTypeInfo.setAbbreviation(registry.getActorAbbreviation());
    actorTypeInfo.setLevel(registry.getActorLevel());
    actorTypeInfo.setPrefix(registry.getActorPrefix());
    registry.addElementType(actorTypeInfo);

    ElementTypeInfo usecaseTypeInfo = new ElementTypeInfo();
    usecaseTypeInfo.setName("UseCase");
    usecaseTypeInfo.setAbbreviation(registry.getUseCaseAbbreviation());
    usecaseTypeInfo.setLevel(registry.getUseCaseLevel());
    usecaseTypeInfo.setPrefix(registry.getUseCasePrefix());
    registry.addElementType(usecaseTypeInfo);

    // Requirement values come from AppSettings' RequirementInfo, while the other four types read
    // the registry.
    ElementTypeInfo requirementInfo = appSettings.getRequirementInfo();
    ElementTypeInfo requirementTypeInfo = new ElementTypeInfo();
    requirementTypeInfo.setName("Requirement");
    requirementTypeInfo.setAbbreviation(requirementInfo.getAbbreviation());
    requirementTypeInfo.setLevel(requirementInfo.getLevel());
    requirementTypeInfo.setPrefix(requirementInfo.getPrefix());
    registry.addElementType(requirementTypeInfo);

    ElementTypeInfo businessRuleTypeInfo = new ElementTypeInfo();
    businessRuleTypeInfo.setName("BusinessRule");
    businessRuleTypeInfo.setAbbreviation(registry.getBusinessRuleAbbreviation());
    businessRuleTypeInfo.setLevel(registry.getBusinessRuleLevel());
    businessRuleTypeInfo.setPrefix(registry.getBusinessRulePrefix());
    registry.addElementType(businessRuleTypeInfo);
  }

  /**
   * Registers the default element types.
   */
  public static void registerDefaultElementTypes(AppSettings appSettings) {
    IdDefinitionRegistry registry = appSettings.getDefinitionRegistry();

    // Uses the built-in constants and explicit hidden flags instead of stored settings.
    createElementType(registry, BPMN_ELEMENT_NAME, BP_ABBREVIATION,
      BP_LEVEL, BP_PREFIX, BP_HIDDEN);
    createElementType(registry, "Actor", ACTOR_ABBREVIATION,
      ACTOR_LEVEL, ACTOR_PREFIX, ACTOR_HIDDEN);
    createElementType(registry, "UseCase", USE_CASE_ABBREVIATION,
      USE_CASE_LEVEL, USE_CASE_PREFIX, USE_CASE_HIDDEN);
    createElementType(registry, "Requirement", REQUIREMENT_ABBREVIATION,
      REQUIREMENT_LEVEL, REQUIREMENT_PREFIX, REQUIREMENT_HIDDEN);
    createElementType(registry, "BusinessRule", BUSINESS_RULE_ABBREVIATION,
      BUSINESS_RULE_LEVEL, BUSINESS_RULE_PREFIX, BUSINESS_RULE_HIDDEN);
  }

  /**
   * Creates and adds element type information with the given values.
   *
   * @param registry - IdDefinitionRegistry
   * @param elementTypeName - elementTypeName value.
   * @param abbreviation - abbreviation of Element type.
   * @param level - level of element type
   * @param prefix - prefix
   * @param hidden - hidden flag
   */
  private static void createElementType(
    IdDefinitionRegistry registry, String elementTypeName, String abbreviation,
    int level, String prefix, boolean hidden) {
    // Every field, including hidden, is set before the object reaches the registry.
    ElementTypeInfo elementTypeInfo = new ElementTypeInfo();
    elementTypeInfo.setName(elementTypeName);
    elementTypeInfo.setAbbreviation(abbreviation);
    elementTypeInfo.setLevel(level);
    elementTypeInfo.setPrefix(prefix);
    elementTypeInfo.setHidden(hidden);
    registry.addElementType(elementTypeInfo);
  }

}
