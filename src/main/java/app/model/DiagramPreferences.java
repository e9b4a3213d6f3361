/*
 * Defines the display preferences a class-like diagram element exposes. It provides string keys
 * for each setting, integer codes for the choice-valued ones with label arrays laid out in step
 * with those codes, and a getter and setter pair per setting. Many of the readable keys, for
 * example VISIBILITY_STYLE, spell the property of an accessor pair below, here getVisibilityStyle
 * and setVisibilityStyle. The interface extends ElementPresentationProperties, so implementers
 * take on that contract too.
 */
package app.model;

public interface DiagramPreferences extends ElementPresentationProperties {
   /**
    * Every field in an interface is implicitly public static final, and a String or int constant
    * like this is copied into each class that uses it at compile time, so a changed value only
    * reaches those classes once they are recompiled.
    */
   String DISPLAY_AS_ROBUSTNESS_ANALYSIS_ICON = "displayAsRobustnessAnalysisIcon";
   String CR_ATT = "0crAtt";
   String CR_ATT_WI_GET_SET = "5crAttWiGetSet";
   String CR_OP = "1crOp";
   String CR_GET_SET = "6crGetSet";
   String CR_CST = "2crCst";
   String RL_AL_INTFS = "4rlAlIntfs";
   String SO_ASS = "dSoAss";
   String CD_GN_STX_CK = "5cdGnStxCk";
   String UD2_IDE_ITG = "6ud2IdeItg";
   String FC_UP2_IDE_IG = "xFcUp2IdeIg";
   String SL_IN_IDE_ITG = "7slInIdeItg";
   String SL_MB_IN_ID_IT = "1SlMbInIdIt";
   String SY_ASSO = "8syAsso";
   String SY_GN = "9syGn";
   String SY_RL = "aSyRl";
   String SY_CT = "gSyCt";
   String SY_AL_RHS = "bSyAlRhs";
   String SY_AL_RHS_XS_CT = "cSyAlRhsXsCt";
   String AD_SL_CLS2_IDE = "cAdSlCls2Ide";
   String ST_ED_CLS_MB = "yStEdClsMb";
   String GT_SL_CLS_MB = "zGtSlClsMb";
   String HIDDEN_ATTRIBUTES_FOR_ASSOCIATIONS = "hiddenAttributesForAssociations";
   String HIDDEN_ATTRIBUTES = "hiddenAttributes";
   String HIDDEN_OPERATIONS = "hiddenOperations";
   String GO2_SC_IN_IDE = "dGo2ScInIde";
   String SY_SC_TO_IDE = "eSyScToIde";
   String SY_SC_FM_IDE = "fSyScFmIde";
   String SW_RL_SHS = "gSwRlShs";
   String SW_CS_MB_ST = "kSwCsMbSt";
   String SHOW_CLASS_MEMBER_CONSTRAINTS = "showClassMemberConstraints";
   String SH_CM_ML = "lShCmMl";
   String SH_DR_AT = "mShDrAt";
   String SH_DR_OP = "kShDrOp";
   String PT_ET_CM = "lPtEtCm";
   String SW_TP_PTS = "mSwTpPts";
   String CR_TM_PR = "nCrTmPr";
   String VISIBILITY_STYLE = "visibilityStyle";
   String SHOW_ATTRIBUTE_TYPE = "showAttributeType";
   String SHOW_OPERATION_TYPE = "showOperationType";
   String ATTRIBUTE_SORT_TYPE = "attributeSortType";
   String SHOW_INITIAL_ATTRIBUTE_VALUE = "showInitialAttributeValue";
   String SHOW_OWNER = "showOwner";
   String SH_RF_ATS = "lshRfAts";
   String WP_MBS = "wpMbs";
   String SHOW_OPERATION_SIGNATURE = "showOperationSignature";
   String OPERATION_SORT_TYPE = "operationSortType";
   String SHOW_OPERATION_TEMPLATE_PARAMETERS = "showOperationTemplateParameters";
   String SHOW_OPERATION_PARAMETER_DIRECTION = "showOperationParameterDirection";
   String SHOW_PARAMETER_NAME_IN_OPERATION_SIGNATURE = "showParameterNameInOperationSignature";
   /**
    * Indexes 0, 1 and 2 line up with DISPLAY_MODE_ICON, DISPLAY_MODE_UML and DISPLAY_MODE_OFF
    * below, so a mode code picks its label directly: DISPLAY_MODE_OFF, 2, gives "Off".
    */
   String[] DISPLAY_MODE_NAMES = new String[]{"Icon", "UML", "Off"};
   /**
    * Three labels, so an option code used to index this array or OPERATION_VISIBILITY_OPTIONS has
    * to be 0, 1 or 2; the two arrays hold the same labels in the same order.
    */
   String[] ATTRIBUTE_VISIBILITY_OPTIONS = new String[]{"Hide all", "Show all", "Show public only"};
   String[] OPERATION_VISIBILITY_OPTIONS = new String[]{"Hide all", "Show all", "Show public only"};
   String SHOW_OPERATION_RAISED_EXCEPTIONS = "showOperationRaisedExceptions";
   String SHOW_OPERATION_PROPERTIES = "showOperationProperties";
   int DISPLAY_MODE_ICON = 0;
   int DISPLAY_MODE_UML = 1;
   int DISPLAY_MODE_OFF = 2;
   /**
    * VISIBILITY_STYLE_ and MEMBER_STYLE_ codes each run from 0 to 3, and neither has a label array
    * in this interface.
    */
   int VISIBILITY_STYLE_0 = 0;
   int VISIBILITY_STYLE_1 = 1;
   int VISIBILITY_STYLE_2 = 2;
   int VISIBILITY_STYLE_3 = 3;
   int MEMBER_STYLE_0 = 0;
   int MEMBER_STYLE_1 = 1;
   int MEMBER_STYLE_2 = 2;
   int MEMBER_STYLE_3 = 3;
   /**
    * Sort codes run from 0 to 4; the name and value arrays below hold these codes, and only the
    * operation arrays include SORT_FOLLOW_COLUMNS.
    */
   int SORT_NONE = 0;
   int SORT_BY_NAME = 1;
   int SORT_BY_VISIBILITY = 2;
   int SORT_BY_STEREOTYPE = 3;
   int SORT_FOLLOW_COLUMNS = 4;
   /**
    * Parallel to ATTRIBUTE_SORT_NAMES: entry i's value goes with entry i's label, so index 2 pairs
    * 2 (SORT_BY_VISIBILITY) with "Sort by Visibility". Both arrays stop at 3, so attributes offer
    * no Follow Columns choice.
    */
   int[] ATTRIBUTE_SORT_VALUES = new int[]{0, 1, 2, 3};
   String[] ATTRIBUTE_SORT_NAMES = new String[]{"No Sorting", "Sort by Name", "Sort by Visibility", "Sort by Stereotype"};
   /**
    * Five labels, parallel to OPERATION_SORT_VALUES on the next line; index 4 pairs "Follow
    * Columns" with SORT_FOLLOW_COLUMNS. The two arrays must keep the same length and order.
    */
   String[] OPERATION_SORT_NAMES = new String[]{"No Sorting", "Sort by Name", "Sort by Visibility", "Sort by Stereotype", "Follow Columns"};
   int[] OPERATION_SORT_VALUES = new int[]{0, 1, 2, 3, 4};
   String DP_CMC = "pDpCmc";
   String BG_CR_CHD = "qBgCrChd";
   String BG_IL_ED_CM = "sBgIlEdCm";
   String ED_IL_ED_CM = "tEdIlEdCm";
   String ED_CR_CHD = "rEdCrChd";
   String SW_MV_CP_MB_DLG = "sSwMvCpMbDlg";
   String SW_CT_SW_MB_DLG4_OP = "vSwCtSwMbDlg4Op";
   String SW_CT_SW_MB_DLG4_AT = "wSwCtSwMbDlg4At";
   String SY_DEP = "xSyDep";
   String SY_AS_CS = "ySyAsCs";
   String CR_EN_LT = "zCrEnLt";
   String ST_ED_DP_CLS_MB = "0StEdDpClsMb";
   String CR_PP = "1CrPp";
   String INTERFACE_BALL = "interfaceBall";
   String SHOW_EMPTY_COMPARTMENTS = "showEmptyCompartments";
   String SHOW_ELLIPSIS_FOR_UNSHOWN_MEMBERS = "showEllipsisForUnshownMembers";
   String SHOW_ATTRIBUTES_CODE_DETAILS = "showAttributesCodeDetails";
   String SHOW_OPERATIONS_CODE_DETAILS = "showOperationsCodeDetails";
   String SHOW_PARAMETERS_CODE_DETAILS = "showParametersCodeDetails";
   /**
    * Three codes declared next to the SHOW_TYPE_OPTION key; setShowTypeOption and
    * getShowTypeOption carry the value as a plain int.
    */
   int TYPE_OPTION_0 = 0;
   int TYPE_OPTION_1 = 1;
   int TYPE_OPTION_2 = 2;
   String SHOW_TYPE_OPTION = "showTypeOption";
   /**
    * Four codes, 0 to 3, declared next to SHOW_OWNER_OPTION; setShowOwnerOption and
    * getShowOwnerOption take an int, while setShowOwner takes a boolean.
    */
   int OWNER_OPTION_0 = 0;
   int OWNER_OPTION_1 = 1;
   int OWNER_OPTION_2 = 2;
   int OWNER_OPTION_3 = 3;
   String SHOW_OWNER_OPTION = "showOwnerOption";
   String FSFSHA = "1fsfsha";
   String FSFSHO = "2fsfsho";
   String ST_ED_MS_GT_CLS_MB = "3StEdMsGtClsMb";
   String IG_RM_UD4_RD_MB = "4IgRmUd4RdMb";
   String SHOW_ATTRIBUTES_TYPE = "showAttributesType";
   String SHOW_OPERATIONS_PARAMETERS = "showOperationsParameters";
   String SHOW_OPERATIONS_RETURN_TYPE = "showOperationsReturnType";
   /**
    * Three codes declared beside the SHOW_ATTRIBUTES_TYPE, SHOW_OPERATIONS_PARAMETERS and
    * SHOW_OPERATIONS_RETURN_TYPE keys above.
    */
   int DETAIL_OPTION_0 = 0;
   int DETAIL_OPTION_1 = 1;
   int DETAIL_OPTION_2 = 2;
   String SUPPRESS_IMPLIED_1_MULTIPLICITY_FOR_ATTRIBUTE = "suppressImplied1MultiplicityForAttribute";

   /**
    * Attributes, operations and hidden attributes are passed as whole arrays; hidden attributes
    * have only a getter here and no setter.
    */
   void setAttributes(ModelPropertyNames[] mod_prop_names);

   ModelPropertyNames[] getAttributes();

   void setOperations(ModelElementAccessors2[] mod_elem_accs);

   ModelElementAccessors2[] getOperations();

   ModelPropertyNames[] getHiddenAttributes();

   boolean isSelected();

   void setShowRelationships(boolean sR);

   boolean isVisible();

   /**
    * Takes a whole array of mode strings; DISPLAY_MODE_NAMES lists the labels "Icon", "UML" and
    * "Off".
    */
   void setDisplayModes(String[] display_modes);

   String[] getDisplayModes();

   void setAttributeVisibilities(String[] atva);

   String[] getAttributeVisibilities();

   void setOperationVisibilities(String[] strs);

   String[] getOperationVisibilities();

   /**
    * Takes a sort code as a plain int; ATTRIBUTE_SORT_VALUES lists 0 to 3.
    */
   void setAttributeSortType(int val);

   int getAttributeSortType();

   /**
    * OPERATION_SORT_VALUES lists 0 to 4, one code more than for attributes.
    */
   void setOperationSortType(int operation_sort_type);

   int getOperationSortType();

   void setVisibilityStyle(int val);

   int getVisibilityStyle();

   void setShowOwner(boolean val);

   boolean isShowOwner();

   void setShowAttributeType(boolean val);

   boolean isShowAttributeType();

   void setShowOperationType(boolean show_operation_type);

   boolean isShowOperationType();

   void setShowInitialAttributeValue(boolean val);

   boolean isShowInitialAttributeValue();

   void setShowOperationSignature(boolean val);

   boolean isShowOperationSignature();

   void setShowOperationTemplateParameters(boolean val);

   boolean isShowOperationTemplateParameters();

   void setShowOperationParameterDirection(boolean incoming);

   boolean isShowOperationParameterDirection();

   void setShowParameterNameInOperationSignature(boolean showParameterNameInOperationSignature);

   boolean isShowParameterNameInOperationSignature();

   void setShowOperationRaisedExceptions(boolean val);

   boolean isShowOperationRaisedExceptions();

   void setShowOperationProperties(boolean showOperationProperties);

   boolean isShowOperationProperties();

   void setShowEmptyCompartments(boolean showEmptyCompartments);

   boolean isShowEmptyCompartments();

   void setShowEllipsisForUnshownMembers(boolean showEllipsisForUnshownMembers);

   boolean isShowEllipsisForUnshownMembers();

   void setShowAttributesCodeDetails(boolean val);

   boolean isShowAttributesCodeDetails();

   /**
    * The visibility option is a plain int; ATTRIBUTE_VISIBILITY_OPTIONS holds three labels with a
    * matching name.
    */
   void setAttributeVisibilityOption(int val);

   int getAttributeVisibilityOption();

   void setOperationVisibilityOption(int val);

   int getOperationVisibilityOption();

   void setShowOperationsCodeDetails(boolean val);

   boolean isShowOperationsCodeDetails();

   void setShowParametersCodeDetails(boolean showParametersCodeDetails);

   boolean isShowParametersCodeDetails();

   void setInterfaceBall(boolean interfaceBall);

   boolean isInterfaceBall();

   void setShowTypeOption(int showTypeOption);

   int getShowTypeOption();

   void setShowOwnerOption(int showOwnerOption);

   int getShowOwnerOption();

   void setAttributesTypeOption(int attributesTypeOption);

   int getAttributesTypeOption();

   void setOperationsParameterOption(int operationsParameterOption);

   int getOperationsParameterOption();

   void setOperationsReturnTypeOption(int operationsReturnTypeOption);

   int getOperationsReturnTypeOption();

   void setMultiplicityOption(int multiplicityOption);

   int getMultiplicityOption();

   void setSortOption(int sortOption);

   int getSortOption();

   void setDisplayOption(int displayOption);

   int getDisplayOption();

   void setCompartmentOption(int val);

   int getCompartmentOption();

   void setFeatureOption(int featureOption);

   int getFeatureOption();

   void setRenderOption(int val);

   int getRenderOption();
}
