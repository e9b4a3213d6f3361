/*
 * Declares the property keys and option codes used for an element's presentation. It also sets the
 * contract for its owner, bounds, selection, z-order, layer, caption, alignment, tags, and its
 * line, fill, shadow, opacity, text and visibility settings.
 */
package app.model;

public interface ElementPresentationProperties extends Presentation {
   /**
    * These three option codes, 0 to 2, go with the SHOW_ALLOCATED_FROM key. Nothing in this
    * interface checks that a stored value is in that range.
    */
   int SHOW_ALLOCATED_FROM_OPTION_0 = 0;
   int SHOW_ALLOCATED_FROM_OPTION_1 = 1;
   int SHOW_ALLOCATED_FROM_OPTION_2 = 2;
   String SHOW_ALLOCATED_FROM = "showAllocatedFrom";
   /**
    * The same 0 to 2 code set as the allocated-from options, paired with SHOW_ALLOCATED_TO.
    */
   int SHOW_ALLOCATED_TO_OPTION_0 = 0;
   int SHOW_ALLOCATED_TO_OPTION_1 = 1;
   int SHOW_ALLOCATED_TO_OPTION_2 = 2;
   String SHOW_ALLOCATED_TO = "showAllocatedTo";
   /**
    * String keys are compared by content, so code should use these constants rather than retype
    * the text.
    */
   String DISPLAY_IMAGE_PATH = "displayImagePath";
   String DISPLAY_STEREOTYPE_ICON_STEREOTYPE_ID = "displayStereotypeIconStereotypeId";
   String HIDDEN_STEREOTYPE_IDS = "hiddenStereotypeIds";
   String DISPLAY_STEREOTYPE_ICON = "displayStereotypeIcon";
   String OVERRIDE_APPEARANCE_WITH_STEREOTYPE_ICON = "overrideAppearanceWithStereotypeIcon";
   /**
    * Each size option is a distinct power of two, so several can be OR-ed into one int without
    * ambiguity: 1 | 4 = 5 and 2 | 8 = 10.
    */
   int SET_SIZE_OPTION_1 = 1;
   int SET_SIZE_OPTION_2 = 2;
   int SET_SIZE_OPTION_4 = 4;
   int SET_SIZE_OPTION_8 = 8;
   String REQUEST_SET_SIZE_OPTION = "requestSetSizeOption";
   /**
    * The MODE_ and TYPE_ codes count up from 0. MODE_ stops at 2 and TYPE_ at 9.
    */
   int MODE_0 = 0;
   int MODE_1 = 1;
   int MODE_2 = 2;
   int TYPE_0 = 0;
   int TYPE_1 = 1;
   int TYPE_2 = 2;
   int TYPE_3 = 3;
   int TYPE_4 = 4;
   int TYPE_5 = 5;
   int TYPE_6 = 6;
   int TYPE_7 = 7;
   int TYPE_8 = 8;
   int TYPE_9 = 9;
   String FILL_COLOR = "fillColor";
   String CONNECTION_POINT_TYPE = "connectionPointType";
   String PARENT_CONNECTOR_HEADER_LENGTH = "parentConnectorHeaderLength";
   String PARENT_CONNECTOR_LINE_LENGTH = "parentConnectorLineLength";
   String CONNECT_TO_POINT = "connectToPoint";
   String PARENT_CONNECTOR_D_THETA = "parentConnectorDTheta";
   String MODEL_ELEMENT_NAME_ALIGNMENT = "modelElementNameAlignment";
   String REQUEST_DEFAULT_SIZE = "requestDefaultSize";
   String REQUEST_FIT_SIZE = "requestFitSize";
   String REQUEST_FIT_SIZE_FROM_CENTER = "requestFitSizeFromCenter";
   /**
    * The KEY_ strings are opaque identifiers, so refer to them only by constant name.
    */
   String KEY_FS = "0fs";
   String KEY_SEND_TO_BACK = "1sd2bk";
   String KEY_BRING_FORWARD = "2bgFd";
   String KEY_SEND_BACKWARD = "3sdBw";
   String KEY_BRING_TO_FRONT = "4bg2Ft";
   String KEY_ALIGN_TOP = "5AlTp";
   String KEY_ALIGN_BOTTOM = "6AlBm";
   String KEY_ALIGN_LEFT = "7AlLf";
   String KEY_ALIGN_RIGHT = "8AlRt";
   String KEY_ALIGN_HORIZONTAL = "9AlHr";
   String KEY_ALIGN_VERTICAL = "aAlVt";
   String KEY_ALIGN_SAME_WIDTH = "bAlSw";
   String KEY_ALIGN_SAME_WIDTH_SMALL = "bAlSwSl";
   String KEY_ALIGN_SAME_WIDTH_LARGE = "bAlSwLg";
   String KEY_ALIGN_SAME_HEIGHT = "cAlSh";
   String KEY_ALIGN_SAME_HEIGHT_SMALL = "cAlShSl";
   String KEY_ALIGN_SAME_HEIGHT_LARGE = "cAlShLg";
   String KEY_SAME_WIDTH_HEIGHT = "sSmWdHt";
   String KEY_SAME_WIDTH_HEIGHT_SMALL = "sSmWdHtSl";
   String KEY_SAME_WIDTH_HEIGHT_LARGE = "sSmWdHtLg";
   String KEY_ALIGN_ALL_SHAPES = "dAlAlShps";
   String KEY_DISTRIBUTE_HORIZONTAL = "eDspHr";
   String KEY_DISTRIBUTE_VERTICAL = "fDspVt";
   String KEY_DISTRIBUTE_LEFT = "gDspLf";
   String KEY_DISTRIBUTE_HORIZONTAL_CENTER = "hDspHrCt";
   String KEY_DISTRIBUTE_RIGHT = "iDspRt";
   String KEY_DISTRIBUTE_TOP = "jDspTp";
   String KEY_DISTRIBUTE_VERTICAL_CENTER = "kDspVtCt";
   String KEY_DISTRIBUTE_BOTTOM = "lDspBm";
   String KEY_DISTRIBUTE_SHAPES = "mDspShps";
   String KEY_PC_SP_TO_WH_SP = "nPcSp2WhSp";
   String KEY_ST_DS_IM_IT_SZ = "oStDsImItSz";
   String KEY_CR_PRT = "pCrPrt";
   String KEY_DUPLICATE = "qDup";
   String KEY_ST_ED_FOR_CRT = "rStEd4Crt";
   String KEY_SL_SP_MBS = "sSlSpMbs";
   String KEY_MN_SZ = "sMnSz";
   String KEY_PM_SW_NW_MB = "tPmSwNwMb";
   String KEY_FT_SZ_WN_ND = "uFtSzWnNd";
   String KEY_GT_SL_SP_MBS = "vGtSlSpMbs";
   String KEY_ED_SP_MB = "wEdSpMb";
   String KEY_ED_SP_MB_FO_CR = "xEdSpMbFoCr";
   String KEY_GT_CP_IT_VW_IFS = "yGtCpItVwIfs";
   String KEY_BF_DL_WH_DL_CHD = "zBfDlWhDlChd";

   /**
    * The owner is typed only as the base Presentation.
    */
   Presentation getOwner();

   /**
    * Bounds, size and offsets are write-only in this interface, since no getters are declared for
    * them.
    */
   void setBounds(int x, int y, int width, int height);

   void setSize(int width, int height);

   void setOffsetX(int offsetX);

   void setOffsetY(int offsetY);

   /**
    * Selection is set by two no-argument calls and read back through isSelected.
    */
   void select();

   void deselect();

   void moveUp();

   void moveDown();

   void refresh();

   /**
    * This state is read-only, since no setter for it is declared.
    */
   boolean isMaximized();

   DiagramModel getDiagram();

   boolean isSelected();

   /**
    * From here on, each setter has a matching reader (is or has for booleans), so every value set
    * below can be queried.
    */
   void setZOrder(int zOrder);

   int getZOrder();

   void setLayer(Layer layer);

   Layer getLayer();

   void setCaption(String caption);

   String getCaption();

   void setAlignment(String alignment);

   String getAlignment();

   void setTags(String[] tags);

   String[] getTags();

   void setVisible(boolean visible);

   boolean isVisible();

   void setLocked(boolean locked);

   boolean isLocked();

   void setLineWidth(int lineWidth);

   int getLineWidth();

   void setLineStyle(int lineStyle);

   int getLineStyle();

   void setFillStyle(int fillStyle);

   int getFillStyle();

   void setShadow(boolean shadow);

   boolean hasShadow();

   /**
    * Opacity is the only double-valued setting. The other numeric styling values are ints.
    */
   void setOpacity(double opacity);

   double getOpacity();

   void setTextSize(int textSize);

   int getTextSize();

   void setTextStyle(int textStyle);

   int getTextStyle();

   void setBold(boolean bold);

   boolean isBold();

   void setItalic(boolean italic);

   boolean isItalic();

   void setUnderline(boolean underline);

   boolean isUnderline();
}
