package app.model;

/**
 * This interface provides methods for manipulating the diagram settings.
 */
public abstract interface DiagramOptions2 extends DiagramSettings3
{

  //Property keys

  /**
   * The key to get and set showing the column types
   *
   * @see #isShowColumnTypes()
   * @see #setShowColumnTypes(boolean) 
   */
  public static final String SHOW_COLUMN_TYPES_KEY = "_showColumnTypes";

  /**
   * The key to get and set aligning the column properties on the diagram.
   *
   * @see #isAlignColumnProperties()
   * @see #setAlignColumnProperties(boolean)
   */
  public static final String ALIGN_COLUMN_PROPERTIES_KEY = "_alignColumnProperties";

  /**
   * The key to get and set showing the extra column properties.
   *
   * @see #isShowExtraColumnProperties()
   * @see #setShowExtraColumnProperties(boolean)
   */
  public static final String SHOW_EXTRA_COLUMN_PROPERTIES_KEY = "_showExtraColumnProperties";

  /**
   * The key to get and set column constraints display option.
   *
   * @see #isColumnConstraintsDisplayOption()
   * @see #setColumnConstraintsDisplayOption(boolean)
   */
  public static final String COLUMN_CONSTRAINTS_DISPLAY_OPTION_KEY =
    "_columnConstraintsDisplayOption";

  /**
   * The key to get and set showing foreign key end to column.
   *
   * @see #isPointForeignKeyEndToColumn()
   * @see #setPointForeignKeyEndToColumn(boolean)
   */
  public static final String POINT_FOREIGN_KEY_END_TO_COLUMN_KEY = "_pointForeignKeyEndToColumn";

  /**
   * The key to get and set showing the foreign key name.
   *
   * @see #isShowForeignKeyNames()
   * @see #setShowForeignKeyNames(boolean)
   */
  public static final String SHOW_FOREIGN_KEY_NAMES_KEY = "_showForeignKeyNames";

  /**
   * The key to get and set showing column's User type.
   *
   * @see #getColumnUserTypeOption()
   * @see #setColumnUserTypeOption(int)
   */
  public static final String SHOW_COLUMN_USER_TYPE_KEY = "_showColumnUserType";

  //Extended properties keys for DiagramOverview element

  /**
   * The key to get the diagram info.
   *
   */
  public static final String DIAGRAM_INFO_KEY = "DiagramInfo";

  /**
   * The key to get "note" element.
   *
   */
  public static final String NOTE_KEY = "NOTE";

  /**
   * The key to get Diagram Overview element.
   *
   */
  public static final String DIAGRAM_OVERVIEW_KEY = "DiagramOverview";

  /**
   * The key to get constraint element.
   *
   */
  public static final String CONSTRAINT_KEY = "Constraint";

  /**
   * The key to get Containment element.
   *
   */
  public static final String CONTAINMENT_KEY = "Containment";

  /**
   * The key to get VisioShape element.
   *
   */
  public static final String VISIO_SHAPE_KEY = "VisioShape";

  /**
   * The key to get GenericShape ele.
   *
   */
  public static final String GENERIC_SHAPE_KEY = "GenericShape";

  /**
   * The key to get GenericConnector element.
   *
   */
  public static final String GENERIC_CONNECTOR_KEY = "GenericConnector";

  /**
   * The key to get anchor element.
   *
   */
  public static final String ANCHOR_KEY = "Anchor";

  /**
   * The key to get DBTable element.
   *
   */
  public static final String DB_TABLE_KEY = "DBTable";

  /**
   * The key to get DBView element.
   *
   */
  public static final String DB_VIEW_KEY = "DBView";

  /**
   * The key to get stored procedure(procedure container) element.
   *
   */
  public static final String PROCEDURE_CONTAINER_KEY = "ProcedureContainer";

  /**
   * The key to get trigger(DB trigger container) element.
   *
   */
  public static final String DB_TRIGGER_CONTAINER_KEY = "DBTriggerContainer";

  /**
   * The key to get stored procedure result set view element.
   *
   */
  public static final String PROCEDURE_RESULT_SET_KEY = "ProcedureResultSet";

  /**
   * The key to get OneToOneRelationship element.
   *
   */
  public static final String ONE_TO_ONE_RELATIONSHIP_KEY = "OneToOneRelationship";

  /**
   * The key to get OneToManyRelationship element.
   *
   */
  public static final String ONE_TO_MANY_RELATIONSHIP_KEY = "OneToManyRelationship";

  /**
   * The key to get ManyToOneRelationship element.
   *
   */
  public static final String MANY_TO_ONE_RELATIONSHIP_KEY = "ManyToOneRelationship";

  /**
   * The key to get ManyToManyRelationship element.
   *
   */
  public static final String MANY_TO_MANY_RELATIONSHIP_KEY = "ManyToManyRelationship";

  /**
   * The key to get DBForeignKey element.
   *
   */
  public static final String DB_FOREIGN_KEY_KEY = "DBForeignKey";

  /**
   * Default Schema
   *
   * @see #setDefaultSchema(String)
   * @see #getDefaultSchema()
   */
  public static final String DEFAULT_SCHEMA_KEY = "defaultSchema";

  //Database objects
  /**
   * Show DB table columns.
   *
   * @see #isShowDBTableColumns()
   * @see #setShowDBTableColumns(boolean)
   */
  public static final String SHOW_DB_TABLE_COLUMNS_KEY = "_showDBTableColumns";

  /**
   * Show DB view columns.
   *
   * @see #isShowDBViewColumns()
   * @see #setShowDBViewColumns(boolean)
   */
  public static final String SHOW_DB_VIEW_COLUMNS_KEY = "_showDBViewColumns";

  /**
   * Show stored procedure result set columns.
   *
   * @see #isShowStoredProcedureResultSetColumns()
   * @see #setShowStoredProcedureResultSetColumns(boolean)
   */
  public static final String SHOW_STORED_PROCEDURE_RESULT_SET_COLUMNS_KEY =
    "_showStoredProcedureResultSetColumns";

  /**
   * Show stored procedures.
   *
   * @see #isShowStoredProcedures()
   * @see #setShowStoredProcedures(boolean)
   */
  public static final String SHOW_STORED_PROCEDURES_KEY = "_showStoredProcedures";

  /**
   * Show triggers.
   *
   * @see #isShowTriggers()
   * @see #setShowTriggers(boolean)
   */
  public static final String SHOW_TRIGGERS_KEY = "_showTriggers";

  /**
   * Show column's stereotypes.
   *
   * @see #isShowColumnStereotypes()
   * @see #setShowColumnStereotypes(boolean)
   */
  public static final String SHOW_COLUMN_STEREOTYPES_KEY = "_showColumnStereotypes";

  /**
   * Show procedures's stereotypes.
   *
   * @see #isShowProcedureStereotypes()
   * @see #setShowProcedureStereotypes(boolean)
   */
  public static final String SHOW_PROCEDURE_STEREOTYPES_KEY = "_showProcedureStereotypes";

  /**
   * Show Trigger's stereotype
   *
   * @see #isShowTriggerStereotypes()
   * @see #setShowTriggerStereotypes(boolean)
   */
  public static final String SHOW_TRIGGER_STEREOTYPES_KEY = "_showTriggerStereotypes";

  /**
   * Column properties option, show constraint names.
   *
   */
  public static final int STYLE_0 = 0;

  /**
   * Column properties option, show table's primary key.
   *
   */
  public static final int STYLE_1 = 1;

  /**
   * Column properties option, don't show table constraints.
   *
   */
  public static final int STYLE_2 = 2;

  /**
   * Column properties option, Style 0 to Class Data Model.
   *
   */
  public static final String STYLE_0_TO_CLASS_DM = "0ToClsDm";

  /**
   * Column properties option, Style 1 to EJB Data Model.
   *
   */
  public static final String STYLE_1_TO_EJB_DM = "1ToEjbDm";

  /**
   * Column properties option, Style 2 to Class Data Model for Gs.
   *
   */
  public static final String STYLE_2_TO_CLASS_DM_4_GS = "2ToClsDm4Gs";

  /**
   * Column properties option, Style 3 to Export Spreadsheet.
   *
   */
  public static final String STYLE_3_EX_XLS = "3ExXls";

  /**
   * Column properties option, Style 4 to Infer Logical Entity Diagram from Transaction Structure.
   *
   */
  public static final String STYLE_4_IL_ED_DT_ML = "4IlEdDtMl";

  /**
    * Column properties option, Style 5 to Generate Logical Entity Diagram from Transaction Structure.
    *
    */
  public static final String STYLE_5_TS_TO_LG_ERD = "5TsToLgErd";

  /**
   * Column properties option, Style 6 to Generate Physical Entity Diagram from Transaction Structure.
   *
   */
  public static final String STYLE_6_TS_TO_PS_ERD = "6TsToPsErd";

  /**
   * Column properties option, Style 7 to Sync an ER model to Transaction Structure.
   *
   */
  public static final String STYLE_7_SL_SY_ETS = "7SlSyEts";

  /**
   * The key to get("dataModel") DiagramOptions
   *
   */
  public static final String DATA_MODEL_KEY = "dataModel";

  /**
   * Foreign Key Arrow Head Size.
   *
   * @see #setForeignKeyArrowHeadSize(int) 
   * @see #getForeignKeyArrowHeadSize()
   */
  public static final String FOREIGN_KEY_ARROW_HEAD_SIZE_KEY = "ForeignKeyArrowHeadSize";

  /**
   * Schema name key
   */
  public static final String SHOW_SCHEMA_NAME_KEY = "showSchemaName";

  /**
   *
   *@return true if the column types should be shown.
   */

  public boolean isShowColumnTypes();

  /**
   * This method is a Setter for the ("_showColumnTypes") property key.
   *
   * @param newVal is a boolean value whether or not to show columntypes.
   * @see #SHOW_COLUMN_TYPES_KEY
   * @see #isShowColumnTypes()
   */
  public void setShowColumnTypes(boolean newVal);

  /**
   * @return true if column properties is to be aligned.
   * @see #ALIGN_COLUMN_PROPERTIES_KEY
   * @see #setAlignColumnProperties(boolean)
   */
  public boolean isAlignColumnProperties();

  /**
   * This method is a Setter for the ("_alignColumnProperties") property key.
   *
   * @param newVal is a boolean value whether or not to align columnproperties.
   * @see #ALIGN_COLUMN_PROPERTIES_KEY
   * @see #isAlignColumnProperties()
   */
  public void setAlignColumnProperties(boolean newVal);

  /**
   * @return true if column properties are to be shown.
   * @see #SHOW_EXTRA_COLUMN_PROPERTIES_KEY
   * @see #setShowExtraColumnProperties(boolean)
   */
  public boolean isShowExtraColumnProperties();

  /**
   * This method is a Setter for the ("_showExtraColumnProperties") property key.
   *
   * @param newVal is a boolean value whether or not to show extra columnproperties.
   * @see #SHOW_EXTRA_COLUMN_PROPERTIES_KEY
   * @see #isShowExtraColumnProperties
   */
  public void setShowExtraColumnProperties(boolean newVal);

  /**
   * @return true if column constraints are to be displayed.
   * @see #COLUMN_CONSTRAINTS_DISPLAY_OPTION_KEY
   * @see #setColumnConstraintsDisplayOption(boolean)
   */
  public boolean isColumnConstraintsDisplayOption();

  /**
   * This method is a Setter for the ("_columnConstraintsDisplayOption") property key.
   *
   * @param newVal is a boolean value whether or not to display column constraints.
   * @see #COLUMN_CONSTRAINTS_DISPLAY_OPTION_KEY
   * @see #isColumnConstraintsDisplayOption()
   */
  public void setColumnConstraintsDisplayOption(boolean newVal);

  /**
   * @return true if point foreign key end is shown.
   * @see #POINT_FOREIGN_KEY_END_TO_COLUMN_KEY
   * @see #setPointForeignKeyEndToColumn(boolean)
   */
  public boolean isPointForeignKeyEndToColumn();

  /**
   * This method is a Setter for the ("_pointForeignKeyEndToColumn") property key.
   *
   * @param newVal is a boolean value whether or not to show foreign key end.
   * @see #POINT_FOREIGN_KEY_END_TO_COLUMN_KEY
   * @see #isPointForeignKeyEndToColumn()
   */
  public void setPointForeignKeyEndToColumn(boolean newVal);

  /**
   * @return true if foreign key names are to be shown.
   * @see #SHOW_FOREIGN_KEY_NAMES_KEY
   * @see #setShowForeignKeyNames(boolean)
   */
  public boolean isShowForeignKeyNames();

  /**
   * This method is a Setter for the ("_showForeignKeyNames") property key.
   *
   * @param newVal is a boolean value whether or not to show foreign key.
   * @see #SHOW_FOREIGN_KEY_NAMES_KEY
   * @see #isShowForeignKeyNames()
   */
  public void setShowForeignKeyNames(boolean newVal);

  /**
   * This method is a getter for the ("_showColumnUserType") property key
   *
   * @return int, that is the option for showing the column user type
   * @see #SHOW_COLUMN_USER_TYPE_KEY
   * @see #setColumnUserTypeOption(int)
   */
  public int getColumnUserTypeOption();

  /**
   * This method sets the column user type display option.
   *
   * @param value the column user type option
   * @see #SHOW_COLUMN_USER_TYPE_KEY
   * @see #getColumnUserTypeOption()
   */
  public void setColumnUserTypeOption(int value);

  /**
   * This method sets default schema.
   *
   * @param defaultSchema the default schema
   * @see #DEFAULT_SCHEMA_KEY
   */
  public void setDefaultSchema(String defaultSchema);

  /**
   * This method gets the default schema.
   *
   * @return the default schema
   * @see #DEFAULT_SCHEMA_KEY
   */
  public String getDefaultSchema();

  /**
   * Show DB Table Columns
   *
   * @return true if to show DB Table columns.
   * @see #SHOW_DB_TABLE_COLUMNS_KEY
   * @see #setShowDBTableColumns(boolean)
   */
  public boolean isShowDBTableColumns();

  /**
   * This method is a Setter for the ("_showDBTableColumns") property key.
   *
   * @param newVal is a boolean value whether or not to show Table columns.
   * @see #SHOW_DB_TABLE_COLUMNS_KEY
   * @see #isShowDBTableColumns
   */
  public void setShowDBTableColumns(boolean newVal);

  /**
   * @return true if DBView Column are to be shown.
   * @see #SHOW_DB_VIEW_COLUMNS_KEY
   * @see #setShowDBViewColumns(boolean)
   */
  public boolean isShowDBViewColumns();

  /**
   * This method is a Setter for the ("_showDBViewColumns") property key.
   *
   * @param newVal is a boolean value whether or not to show DB view columns.
   * @see #SHOW_DB_VIEW_COLUMNS_KEY
   * @see #isShowDBViewColumns
   */
  public void setShowDBViewColumns(boolean newVal);

  /**
   * @return true if view result set columns.
   * @see #SHOW_STORED_PROCEDURE_RESULT_SET_COLUMNS_KEY
   * @see #setShowStoredProcedureResultSetColumns(boolean)
   */
  public boolean isShowStoredProcedureResultSetColumns();

  /**
   * This method is a Setter for the ("_showStoredProcedureResultSetColumns") property key.
   *
   * @param newVal is a boolean value whether or not to show the result set Columns.
   * @see #SHOW_STORED_PROCEDURE_RESULT_SET_COLUMNS_KEY
   * @see #isShowStoredProcedureResultSetColumns
   */
  public void setShowStoredProcedureResultSetColumns(boolean newVal);

  /**
   * @return true if to show stored procedure
   *
   * @see #SHOW_STORED_PROCEDURES_KEY
   * @see #setShowStoredProcedures(boolean)
   */
  public boolean isShowStoredProcedures();

  /**
   *
   * This method is a setter for the ("_showStoredProcedures") property key.
   *
   * @param newVal boolean setting of whether to show them or not.
   * @see #isShowStoredProcedures
   */
  public void setShowStoredProcedures(boolean newVal);

  /**
   *
   * @return true if to show the trigger or not.
   * @see #SHOW_TRIGGERS_KEY
   * @see #setShowTriggers(boolean)
   */
  public boolean isShowTriggers();

  /**
   * This method is a setter for the ("_showTriggers") property key.
   *
   * @param newVal, boolean value whether to show Trigger or not.
   * @see #isShowTriggers
   */
  public void setShowTriggers(boolean newVal);

  /**
   * @return true if column stereotypes are shown.
   * @see #SHOW_COLUMN_STEREOTYPES_KEY
   * @see #setShowColumnStereotypes(boolean)
   */
  public boolean isShowColumnStereotypes();

  /**
   * This method is a Setter for the ("_showColumnStereotypes") property key.
   *
   * @param newVal is a boolean value whether or not to show column stereotypes.
   * @see #SHOW_COLUMN_STEREOTYPES_KEY
   * @see #isShowColumnStereotypes
   */
  public void setShowColumnStereotypes(boolean newVal);

  /**
   * @return true if procedures stereotypes are shown.
   * @see #SHOW_PROCEDURE_STEREOTYPES_KEY
   * @see #setShowProcedureStereotypes(boolean)
   */
  public boolean isShowProcedureStereotypes();

  /**
   * This method is a Setter for the ("_showProcedureStereotypes") property key.
   *
   * @param newVal is a boolean value whether or not to show procedure stereotypes.
   * @see #SHOW_PROCEDURE_STEREOTYPES_KEY
   * @see #isShowProcedureStereotypes
   */
  public void setShowProcedureStereotypes(boolean newVal);

  /**
   * @return true if trigger stereotypes are shown.
   * @see #SHOW_TRIGGER_STEREOTYPES_KEY
   * @see #setShowTriggerStereotypes(boolean)
   */
  public boolean isShowTriggerStereotypes();

  /**
   * This method is a Setter for the ("_showTriggerStereotypes") property key.
   *
   * @param newVal is a boolean value whether or not to show trigger stereotypes.
   * @see #SHOW_TRIGGER_STEREOTYPES_KEY
   * @see #isShowTriggerStereotypes
   */
  public void setShowTriggerStereotypes(boolean newVal);

  /**
   * This method sets the foreign keys arrow head size.
   *
   * @param newVal is an integer value where size of the arrow head is to be set.
   * @see #FOREIGN_KEY_ARROW_HEAD_SIZE_KEY
   * @see #getForeignKeyArrowHeadSize()
   */
  public void setForeignKeyArrowHeadSize(int newVal);

  /**
   * This method is a getter for the ("ForeignKeyArrowHeadSize") property key
   *
   * @return int, that is the size of the foreign key arrow head.
   * @see #FOREIGN_KEY_ARROW_HEAD_SIZE_KEY
   * @see #setForeignKeyArrowHeadSize(int)
   *
   */
  public int getForeignKeyArrowHeadSize();

  /**
   * This method sets the data model type.
   *
   * @param value the data model type.
   * @see #STYLE_0_TO_CLASS_DM
   * @see #STYLE_1_TO_EJB_DM
   * @see #STYLE_2_TO_CLASS_DM_4_GS
   * @see #STYLE_3_EX_XLS
   * @see #DATA_MODEL_KEY
   */
  public void setDataModelType(int value);

  /**
   * This method gets the data model type.
   *
   * @return int, that is the style for the data model
   * @see #DATA_MODEL_KEY
   */
  public int getDataModelType();

  /**
   * This sets the schema name to be shown if available.
   *
   * @param showSchemaName whether to show the schema name
   */
  public void setShowSchemaName(boolean showSchemaName);

  /**
   * This method is a getter for the ("Show schema name" on View) property key
   *
   * @return boolean, whether to show the schema name or not
   * @see #SHOW_SCHEMA_NAME_KEY
   * @see #setShowSchemaName(boolean)
   */
  public boolean isShowSchemaName();
}
