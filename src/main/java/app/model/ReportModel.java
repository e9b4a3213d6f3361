/*
 * Keeps the report options in two maps keyed by setting name: settings for flags, texts and
 * numbers, and blocks for owned child elements. Every public setter goes through set or setBlock,
 * which store the value and then commit, fire and register a change only when it differs (by
 * equals for settings, by identity for blocks). Saving walks the four name arrays, writing flags,
 * non-null texts, numbers and blocks onto the state the base class built. Loading walks them again
 * after the base class has read its part, using each current value as the default.
 */
package app.model;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

/**
 * The report options element (ReportOptions wraps it): the report's on/off, text and number
 * settings, its header and footer font blocks, page info, document info and watermark, and its
 * child header/footer blocks, page infos, doc infos and watermark options.
 */
public class ReportModel extends ModelElement35 {
	/**
	 * Each name list fixes how its settings are stored and saved, so a new setting must go into
	 * the list that matches the type its setter stores. A name under the wrong list would be cast
	 * to the wrong type when it is read.
	 */
	private static final String[] FLAGS = {"showTitle", "showDate", "showPageNumber", "showHeader", "showFooter",
			"showLogo", "showWatermark", "showToc", "showDiagrams", "showElements"};
	/**
	 * footerFontSize is listed here because it is kept as a String.
	 */
	private static final String[] TEXTS = {"title", "subtitle", "author", "company", "version", "date", "headerText",
			"footerText", "headerFontName", "footerFontName", "footerFontSize", "logoPath", "logoName"};
	/**
	 * headerFontSize is listed here because, unlike the footer size, it is kept as an int.
	 */
	private static final String[] NUMBERS = {"pageSize", "marginTop", "marginBottom", "marginLeft", "marginRight",
			"depth", "orientation", "headerFontSize"};
	private static final String[] BLOCKS = {"headerBlock", "footerBlock", "leftHeaderBlock", "rightHeaderBlock",
			"leftFooterBlock", "rightFooterBlock", "pageInfo", "docInfo", "watermark"};

	/** The settings by name; a setting never set is off, null or 0. */
	private final Map<String, Object> settings = new HashMap<String, Object>();
	/** The owned block elements by setting name. */
	private final Map<String, ModelNode2> blocks = new HashMap<String, ModelNode2>();

	public ReportModel(ElementType type) {
		super(type);
	}

	@Override
	protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
		XmlElement element = super.buildSaveStateInner(context);
		// Every flag is written, including the ones that are false or were never set.
		for (String name : FLAGS)
			writeBoolean(element, name, getFlag(name));
		// A null text writes nothing, and loading then falls back to the current null, so an unset
		// text stays unset after a save and load.
		for (String name : TEXTS)
			if (getText(name) != null)
				writeString(element, name, getText(name));
		// Numbers are always written. A number that was never set is written as 0.
		for (String name : NUMBERS)
			writeInt(element, name, getNumber(name));
		// Each block name passes whatever block is stored for it, or null when none was set.
		for (String name : BLOCKS)
			writeChild(element, context, name, blocks.get(name), true);
		return element;
	}

	@Override
	protected void loadChildren(XmlElement element, ReadContext reader, ReadOptions options) throws IOException, ParseException {
		// The base class reads its part first. The settings are then read over the values already
		// in memory.
		super.loadChildren(element, reader, options);
		// The current value is the default for a missing attribute. For example, if showTitle is
		// true in memory and the file has no showTitle, readBoolean returns true, set finds no
		// difference, and no change event is fired.
		for (String name : FLAGS)
			set(name, Boolean.valueOf(readBoolean(element, name, getFlag(name))));
		for (String name : TEXTS)
			set(name, readString(element, name, getText(name)));
		for (String name : NUMBERS)
			set(name, Integer.valueOf(readInt(element, name, getNumber(name))));
		// A block read back as the same object already held fires nothing. A different object
		// replaces the old one and fires a change.
		for (String name : BLOCKS)
			setBlock(name, readChild(element, reader, name, blocks.get(name), true, options));
	}

	/**
	 * Objects.equals also treats two nulls as equal, so clearing a setting that is already clear
	 * is quiet. For example, setTitle("A") on a null title stores it and fires; a second
	 * setTitle("A") does nothing.
	 */
	private void set(String name, Object value) {
		Object old = settings.get(name);
		if (!Objects.equals(old, value)) {
			settings.put(name, value);
			// Commit, fire and register always run together in this order, and only after the new
			// value is already stored.
			this.commitChange();
			this.fireChange(name, old, value);
			this.registerChange();
		}
	}

	private boolean getFlag(String name) {
		// A flag that was never set is null here and so reads as false.
		return Boolean.TRUE.equals(settings.get(name));
	}

	private String getText(String name) {
		// Only the text setters and loader store values under text names, so the cast sees a
		// String or null.
		return (String) settings.get(name);
	}

	private int getNumber(String name) {
		Integer value = (Integer) settings.get(name);
		// A number that was never set reads as 0, which matches what save writes for it.
		return value == null ? 0 : value.intValue();
	}

	/**
	 * Blocks are compared by identity, so even an equal but distinct block object replaces the old
	 * one and fires a change.
	 */
	private void setBlock(String name, ModelNode2 block) {
		ModelNode2 old = blocks.get(name);
		if (old != block) {
			blocks.put(name, block);
			this.commitChange();
			this.fireChange(name, old, block);
			this.registerChange();
		}
	}

	/** The index-th child of the model type. */
	public ModelNode2 getChildByName(String modelType, int index) { return getChild(modelType, index); }

	/**
	 * Looks up a child of the model type by name through the base class's findChild.
	 */
	public ModelNode2 getChildNamed(String modelType, String name) { return findChild(modelType, name); }

	public Iterator childIterator(String modelType) { return childIteratorOfType(modelType); }

	public ModelNode2[] getChildArray(String modelType) { return getChildArrayOfType(modelType); }

	/**
	 * The flag setters box the value and hand it to set, so setting a flag to the value it already
	 * has fires no change.
	 */
	public void setShowTitle(boolean value) { set("showTitle", Boolean.valueOf(value)); }
	public boolean getShowTitle() { return getFlag("showTitle"); }
	public void setShowDate(boolean value) { set("showDate", Boolean.valueOf(value)); }
	public boolean getShowDate() { return getFlag("showDate"); }
	public void setShowPageNumber(boolean value) { set("showPageNumber", Boolean.valueOf(value)); }
	public boolean getShowPageNumber() { return getFlag("showPageNumber"); }
	public void setShowHeader(boolean value) { set("showHeader", Boolean.valueOf(value)); }
	public boolean getShowHeader() { return getFlag("showHeader"); }
	public void setShowFooter(boolean value) { set("showFooter", Boolean.valueOf(value)); }
	public boolean getShowFooter() { return getFlag("showFooter"); }
	public void setShowLogo(boolean value) { set("showLogo", Boolean.valueOf(value)); }
	public boolean getShowLogo() { return getFlag("showLogo"); }
	public void setShowWatermark(boolean value) { set("showWatermark", Boolean.valueOf(value)); }
	public boolean getShowWatermark() { return getFlag("showWatermark"); }
	public void setShowToc(boolean value) { set("showToc", Boolean.valueOf(value)); }
	public boolean getShowToc() { return getFlag("showToc"); }
	public void setShowDiagrams(boolean value) { set("showDiagrams", Boolean.valueOf(value)); }
	public boolean getShowDiagrams() { return getFlag("showDiagrams"); }
	public void setShowElements(boolean value) { set("showElements", Boolean.valueOf(value)); }
	public boolean getShowElements() { return getFlag("showElements"); }

	/**
	 * The text setters accept null. A null value is stored and then skipped on save.
	 */
	public void setTitle(String value) { set("title", value); }
	public String getTitle() { return getText("title"); }
	public void setSubtitle(String value) { set("subtitle", value); }
	public String getSubtitle() { return getText("subtitle"); }
	public void setAuthor(String value) { set("author", value); }
	public String getAuthor() { return getText("author"); }
	public void setCompany(String value) { set("company", value); }
	public String getCompany() { return getText("company"); }
	public void setVersion(String value) { set("version", value); }
	public String getVersion() { return getText("version"); }
	public void setDate(String value) { set("date", value); }
	public String getDate() { return getText("date"); }
	public void setHeaderText(String value) { set("headerText", value); }
	public String getHeaderText() { return getText("headerText"); }
	public void setFooterText(String value) { set("footerText", value); }
	public String getFooterText() { return getText("footerText"); }

	/**
	 * The number getters end in Value, and each returns 0 for a setting that was never set.
	 */
	public void setPageSize(int value) { set("pageSize", Integer.valueOf(value)); }
	public int getPageSizeValue() { return getNumber("pageSize"); }
	public void setMarginTop(int value) { set("marginTop", Integer.valueOf(value)); }
	public int getMarginTopValue() { return getNumber("marginTop"); }
	public void setMarginBottom(int value) { set("marginBottom", Integer.valueOf(value)); }
	public int getMarginBottomValue() { return getNumber("marginBottom"); }
	public void setMarginLeft(int value) { set("marginLeft", Integer.valueOf(value)); }
	public int getMarginLeftValue() { return getNumber("marginLeft"); }
	public void setMarginRight(int value) { set("marginRight", Integer.valueOf(value)); }
	public int getMarginRightValue() { return getNumber("marginRight"); }
	public void setDepth(int value) { set("depth", Integer.valueOf(value)); }
	public int getDepthValue() { return getNumber("depth"); }
	public void setOrientation(int value) { set("orientation", Integer.valueOf(value)); }
	public int getOrientationValue() { return getNumber("orientation"); }

	/**
	 * The block setters take typed models, while the getters return the stored node as a plain
	 * ModelNode2.
	 */
	public void setHeaderBlock(FontPropertiesModel block) { setBlock("headerBlock", block); }
	public ModelNode2 getHeaderBlockNode() { return blocks.get("headerBlock"); }
	public void setFooterBlock(FontPropertiesModel block) { setBlock("footerBlock", block); }
	public ModelNode2 getFooterBlockNode() { return blocks.get("footerBlock"); }
	public void setLeftHeaderBlock(FontPropertiesModel block) { setBlock("leftHeaderBlock", block); }
	public ModelNode2 getLeftHeaderBlockNode() { return blocks.get("leftHeaderBlock"); }
	public void setRightHeaderBlock(FontPropertiesModel block) { setBlock("rightHeaderBlock", block); }
	public ModelNode2 getRightHeaderBlockNode() { return blocks.get("rightHeaderBlock"); }
	public void setLeftFooterBlock(FontPropertiesModel block) { setBlock("leftFooterBlock", block); }
	public ModelNode2 getLeftFooterBlockNode() { return blocks.get("leftFooterBlock"); }
	public void setRightFooterBlock(FontPropertiesModel block) { setBlock("rightFooterBlock", block); }
	public ModelNode2 getRightFooterBlockNode() { return blocks.get("rightFooterBlock"); }
	/** The page info is a shape element: a PageInfoModel, or the node of a shape wrapper. */
	public void setPageInfo(ShapeModelNode pageInfo) { setBlock("pageInfo", pageInfo); }
	public ModelNode2 getPageInfoNode() { return blocks.get("pageInfo"); }
	/**
	 * Unlike the other blocks, the doc info accepts any model node.
	 */
	public void setDocInfo(ModelNode2 docInfo) { setBlock("docInfo", docInfo); }
	public ModelNode2 getDocInfoNode() { return blocks.get("docInfo"); }
	public void setWatermark(WatermarkModel watermark) { setBlock("watermark", watermark); }
	public ModelNode2 getWatermarkNode() { return blocks.get("watermark"); }

	public void setHeaderFontName(String value) { set("headerFontName", value); }
	public String getHeaderFontNameValue() { return getText("headerFontName"); }
	/**
	 * The header size is numeric and saved with the numbers, while the footer size below is saved
	 * with the texts.
	 */
	public void setHeaderFontSize(int value) { set("headerFontSize", Integer.valueOf(value)); }
	public int getHeaderFontSizeValue() { return getNumber("headerFontSize"); }
	public void setFooterFontName(String value) { set("footerFontName", value); }
	public String getFooterFontNameValue() { return getText("footerFontName"); }
	/** The footer font size is kept as text. */
	public void setFooterFontSize(String value) { set("footerFontSize", value); }
	public String getFooterFontSizeText() { return getText("footerFontSize"); }
	/**
	 * Logo path and name are texts, so each is left out of the saved state while it is null.
	 */
	public void setLogoPath(String value) { set("logoPath", value); }
	public String getLogoPathValue() { return getText("logoPath"); }
	public void setLogoName(String value) { set("logoName", value); }
	public String getLogoNameValue() { return getText("logoName"); }
}
