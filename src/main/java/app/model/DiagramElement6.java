/*
 * Declares the contract for a diagram element: its bounds, font, colours, caption, alignment,
 * visibility, selectability and lock state, plus a list of DiagramElement3 children and links to
 * an owner and a container. The interface also holds shared constants: eight int kind codes and
 * string keys, several of which match property names used by the accessors below.
 */
package app.model;

import java.awt.Color;
import java.util.Iterator;

public interface DiagramElement6 {
  /**
   * Eight consecutive int codes, 0 through 7.
   */
  int KIND_0 = 0;
  int KIND_1 = 1;
  int KIND_2 = 2;
  int KIND_3 = 3;
  int KIND_4 = 4;
  int KIND_5 = 5;
  int KIND_6 = 6;
  int KIND_7 = 7;
  /**
   * BACKGROUND, FOREGROUND, X, Y, WIDTH, HEIGHT and SELECTABLE hold the same words as the
   * properties set by the methods below.
   */
  String BACKGROUND = "background";
  String FOREGROUND = "foreground";
  String OPTION_KEY_Q = "qShGrp";
  String LINE = "line";
  String LAYER = "layer";
  /**
   * The OPTION_KEY_ values are opaque strings; refer to them only through the constants.
   * OPTION_KEY_K and OPTION_KEY_K2, and OPTION_KEY_L and OPTION_KEY_L2, are separate constants
   * with different values.
   */
  String OPTION_KEY_0 = "0slInTe";
  String OPTION_KEY_1 = "1ct";
  String OPTION_KEY_2 = "2cpSm";
  String OPTION_KEY_3 = "3cpvu";
  String OPTION_KEY_4 = "4cpIm";
  String OPTION_KEY_5 = "5dt";
  String OPTION_KEY_6 = "6UdFrPl2Dg";
  String OPTION_KEY_7 = "7UdFrDg2Pl";
  String OPTION_KEY_8 = "8CpEmf";
  String ELEMENT_FONT = "elementFont";
  String CAPTION_UI_MODEL = "captionUIModel";
  String OPTION_KEY_9 = "9DlVwOl";
  String OPTION_KEY_A = "aFcUd";
  String OPTION_KEY_B = "bDlNDlc";
  String OPTION_KEY_C = "cDnEkDp";
  String OPTION_KEY_D = "dQryDgmElm";
  String OPTION_KEY_E = "eFrDmMd";
  String OPTION_KEY_F = "fSlShAb";
  String OPTION_KEY_G = "gSlShBw";
  String OPTION_KEY_H = "hSlShLf";
  String OPTION_KEY_I = "iSlShRg";
  String OPTION_KEY_J = "jSwMgMlNnDg";
  String OPTION_KEY_K = "kCpSXML";
  String OPTION_KEY_L = "lCpSXMLSpl";
  String OPTION_KEY_K2 = "kAfOpSp";
  String OPTION_KEY_L2 = "lcpPdfIm";
  String OPTION_KEY_M = "mCtToMr";
  String OPTION_KEY_N = "nRtCp";
  String OPTION_KEY_O = "oCnRsCpSz";
  String OPTION_KEY_P = "pRsCpSz";
  String META_MODEL_ELEMENT = "metaModelElement";
  String STYLE = "style";
  String X = "x";
  String Y = "y";
  String WIDTH = "width";
  String HEIGHT = "height";
  String Z_ORDER = "zOrder";
  String CREATOR_DIAGRAM_TYPE = "creatorDiagramType";
  String SELECTABLE = "selectable";
  String REQUEST_RESET_CAPTION = "requestResetCaption";
  String REQUEST_RESET_CAPTION_SIZE = "requestResetCaptionSize";

  void setParent(ElementContainer newParent);

  String getName();

  void reset();

  boolean isEnabled();

  /**
   * Declaring equals here does not force implementations to override it; a class that doesn't
   * override it keeps Object's identity comparison.
   */
  boolean equals(Object obj);

  /**
   * Sets location and size in one call; the four getters below read the same values back.
   */
  void setBounds(int x, int y, int width, int height);

  void setLocation(int x, int y);

  void setSize(int width, int height);

  void setX(int x);

  void setY(int y);

  void setWidth(int width);

  void setHeight(int height);

  int getX();

  int getY();

  int getWidth();

  int getHeight();

  ElementFont getFont();

  /**
   * Adding reports success as a boolean, while removal returns nothing; children are typed as
   * DiagramElement3.
   */
  boolean addChild(DiagramElement3 child);

  void removeChild(DiagramElement3 child);

  int indexOfChild(DiagramElement3 child);

  int getChildCount();

  DiagramElement3 getChild(int index);

  void removeChildAt(int index);

  DiagramElement3[] getChildren();

  Iterator childIterator();

  /**
   * Owner and container are read separately, and only the owner has a setter here, besides
   * setParent.
   */
  ElementContainer getOwner();

  void setOwner(ElementContainer newOwner);

  ElementContainer getContainer();

  void setBackground(Color color);

  Color getBackground();

  void setForeground(Color color);

  Color getForeground();

  void setAlignment(int align);

  int getAlignment();

  void setCaption(String caption);

  String getCaption();

  void setVisible(boolean visible);

  boolean isVisible();

  void setSelectable(boolean selectable);

  boolean isSelectable();

  void setLocked(boolean locked);

  boolean isLocked();
}
