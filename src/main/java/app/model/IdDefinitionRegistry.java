package app.model;

import java.awt.Color;
import java.awt.Font;
import java.util.Vector;

/**
 * The application's definitions kept in its settings: the default shape colors, the default
 * fonts and font colors for shapes and for connectors, and the named element fonts. A project
 * format is built from these and written back into them.
 */
public class IdDefinitionRegistry {

	private Color defaultShapeBackground;
	private Color defaultShapeForeground;
	private Font defaultFont;
	private Color defaultFontColor;
	private Font defaultConnectorFont;
	private Color defaultConnectorFontColor;
	private final Vector shapeElementFonts = new Vector();
	private final Vector connectorElementFonts = new Vector();

	public Color getDefaultShapeBackground() {
		return defaultShapeBackground;
	}

	public void setDefaultShapeBackground(Color defaultShapeBackground) {
		this.defaultShapeBackground = defaultShapeBackground;
	}

	public Color getDefaultShapeForeground() {
		return defaultShapeForeground;
	}

	public void setDefaultShapeForeground(Color defaultShapeForeground) {
		this.defaultShapeForeground = defaultShapeForeground;
	}

	public Font getDefaultFont() {
		return defaultFont;
	}

	public void setDefaultFont(Font defaultFont) {
		this.defaultFont = defaultFont;
	}

	public Color getDefaultFontColor() {
		return defaultFontColor;
	}

	public void setDefaultFontColor(Color defaultFontColor) {
		this.defaultFontColor = defaultFontColor;
	}

	public Font getDefaultConnectorFont() {
		return defaultConnectorFont;
	}

	public void setDefaultConnectorFont(Font defaultConnectorFont) {
		this.defaultConnectorFont = defaultConnectorFont;
	}

	public Color getDefaultConnectorFontColor() {
		return defaultConnectorFontColor;
	}

	public void setDefaultConnectorFontColor(Color defaultConnectorFontColor) {
		this.defaultConnectorFontColor = defaultConnectorFontColor;
	}

	/**
	 * The named shape element fonts, or null when there are none.
	 */
	public FontStyle[] getShapeElementFonts() {
		return shapeElementFonts.isEmpty() ? null
				: (FontStyle[]) shapeElementFonts.toArray(new FontStyle[shapeElementFonts.size()]);
	}

	public FontStyle getFontStyle(String name) {
		return find(shapeElementFonts, name);
	}

	public void addShapeElementFont(FontStyle font) {
		shapeElementFonts.add(font);
	}

	public void removeShapeElementFont(FontStyle font) {
		shapeElementFonts.remove(font);
	}

	/**
	 * The named connector element fonts, or null when there are none.
	 */
	public FontStyle[] getConnectorElementFonts() {
		return connectorElementFonts.isEmpty() ? null
				: (FontStyle[]) connectorElementFonts.toArray(new FontStyle[connectorElementFonts.size()]);
	}

	public FontStyle getConnectorFontStyle(String name) {
		return find(connectorElementFonts, name);
	}

	public void addConnectorElementFont(FontStyle font) {
		connectorElementFonts.add(font);
	}

	public void removeConnectorElementFont(FontStyle font) {
		connectorElementFonts.remove(font);
	}

	/**
	 * The first font with the name; a null name matches an unnamed one.
	 */
	private static FontStyle find(Vector fonts, String name) {
		for (int i = 0; i < fonts.size(); i++) {
			FontStyle font = (FontStyle) fonts.get(i);
			if (name == null ? font.getName() == null : name.equals(font.getName()))
				return font;
		}
		return null;
	}

	/** The element id definitions (ElementTypeInfo) by type name, in the order added. */
	private final java.util.LinkedHashMap elementTypes = new java.util.LinkedHashMap();

	/** Adds an element id definition, replacing the one of the same type name. */
	public void addElementType(ElementTypeInfo info) {
		elementTypes.put(info.getName(), info);
	}

	/** The element id definition of the type name, or null. */
	public ElementTypeInfo getDefinition(String typeName) {
		return (ElementTypeInfo) elementTypes.get(typeName);
	}

	public ElementTypeInfo[] getAllDefinitions() {
		return (ElementTypeInfo[]) elementTypes.values().toArray(new ElementTypeInfo[elementTypes.size()]);
	}

	/** The column types defined in the settings, in the order added. */
	private final Vector columnTypes = new Vector();

	/** The type name given to a column that gets no other; none unless set. */
	private String namespace;

	public void addColumnType(ColumnTypeInfo info) {
		columnTypes.add(info);
	}

	/** The column types, or null when there are none. */
	public ColumnTypeInfo[] getColumnTypes() {
		return columnTypes.isEmpty() ? null : (ColumnTypeInfo[]) columnTypes.toArray(new ColumnTypeInfo[columnTypes.size()]);
	}

	/**
	 * The attribute types the settings define for attribute names, or null when there are none;
	 * no settings loader in the tree defines any.
	 */
	public KnownAttributeType[] getKnownTypes() {
		return null;
	}

	/** A new identifier for an attribute type. */
	public String getNextId() {
		return IdGenerator.newId();
	}

	public String getNamespace() {
		return namespace;
	}

	public void setNamespace(String namespace) {
		this.namespace = namespace;
	}

	// Nothing in the tree stores the id settings below; they read as ElementTypeInfo's built-in defaults.
	public String getBpmnAbbreviation() {
		return ElementTypeInfo.BP_ABBREVIATION;
	}

	public int getBpmnLevel() {
		return ElementTypeInfo.BP_LEVEL;
	}

	public String getBpmnPrefix() {
		return ElementTypeInfo.BP_PREFIX;
	}

	public String getActorAbbreviation() {
		return ElementTypeInfo.ACTOR_ABBREVIATION;
	}

	public int getActorLevel() {
		return ElementTypeInfo.ACTOR_LEVEL;
	}

	public String getActorPrefix() {
		return ElementTypeInfo.ACTOR_PREFIX;
	}

	public String getUseCaseAbbreviation() {
		return ElementTypeInfo.USE_CASE_ABBREVIATION;
	}

	public int getUseCaseLevel() {
		return ElementTypeInfo.USE_CASE_LEVEL;
	}

	public String getUseCasePrefix() {
		return ElementTypeInfo.USE_CASE_PREFIX;
	}

	public String getBusinessRuleAbbreviation() {
		return ElementTypeInfo.BUSINESS_RULE_ABBREVIATION;
	}

	public int getBusinessRuleLevel() {
		return ElementTypeInfo.BUSINESS_RULE_LEVEL;
	}

	public String getBusinessRulePrefix() {
		return ElementTypeInfo.BUSINESS_RULE_PREFIX;
	}
}
