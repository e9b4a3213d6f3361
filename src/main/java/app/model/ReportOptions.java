/*
 * Wraps a report node and exposes its settings through the ReportOption interface. Four child
 * collections (header and footer blocks, page info, doc info, watermark options) are addressed by
 * child element names; arguments are unwrapped to their model nodes through
 * ModelElement48.getModel2, and returned nodes are wrapped with getModel2Wrapper. Flags, texts and
 * sizes pass straight through to the model, and every mutator calls checkModifiable before
 * writing. Single-slot setters unwrap through a concrete implementation class's field and pass a
 * typed null when given null.
 */
package app.model;

import java.util.Iterator;

public class ReportOptions extends ModelElement48 implements ReportOption
{
   /**
    * The report node every accessor reads and writes; fixed at construction.
    */
   protected final ReportModel model;
    
   public ReportOptions(ModelNode2 model)
   {
      // The cast throws ClassCastException when the node is not a ReportModel, so a wrapper can
      // only be built around a report node.
      this.model = (ReportModel) model;
   }	

   @Override
   public ModelNode2 getModel2()
   {
      // Returning the wrapped node lets other code unwrap an instance of this class the same way
      // these setters unwrap their arguments with ((ModelElement48) x).getModel2().
      return model;
   }
   
   /**
    * The argument must be a ModelElement48 subclass; its underlying node, not the wrapper, becomes
    * a child of the report node.
    */
   public void addHeaderFooterBlock(FontProperties headerFooterBlock) { checkModifiable(); model.addChild(((ModelElement48)headerFooterBlock).getModel2()); }
   public void removeHeaderFooterBlock(FontProperties headerFooterBlock) { checkModifiable(); model.removeChild(((ModelElement48)headerFooterBlock).getModel2()); }
   /**
    * Looks up by the child name "ReportHeaderFooterBlock" and the position ix, then wraps the node
    * found.
    */
   public FontProperties getHeaderFooterBlockAt(int ix) { return (FontProperties) getModel2Wrapper(model.getChildByName("ReportHeaderFooterBlock", ix)); }
   /**
    * Resolves the block at ix and removes it through removeHeaderFooterBlock, so checkModifiable
    * runs twice on this path.
    */
   public void removeHeaderFooterBlockAt(int ix) { checkModifiable(); removeHeaderFooterBlock(getHeaderFooterBlockAt(ix)); }
   /**
    * A null array counts as length 0, so setChildren receives an empty list; otherwise each
    * element is unwrapped in array order.
    */
   public void setHeaderFooterBlocks(FontProperties[] headerFooterBlocks) { checkModifiable(); ElementList3 children = new ElementList3(); int len = (headerFooterBlocks==null) ? 0 : headerFooterBlocks.length; for (int i = 0; i < len; i++) { children.add(((ModelElement48)headerFooterBlocks[i]).getModel2()); } model.setChildren(children); }
   public int countHeaderFooterBlocks() { return model.countChildren("ReportHeaderFooterBlock"); }
   /**
    * The model's child iterator for this name is wrapped in an ElementIterator, using the same
    * child name as the count and indexed lookup.
    */
   public Iterator headerFooterBlockIterator() { return new ElementIterator(model.childIterator("ReportHeaderFooterBlock")); }
   public FontProperties[] getHeaderFooterBlocks()
   {
      ModelNode2[] headerFooterBlocks = model.getChildArray("ReportHeaderFooterBlock");
      // A missing child array yields null rather than an empty array, so callers must check for
      // null.
      if (headerFooterBlocks==null) return null;

      int length = headerFooterBlocks.length;
      FontProperties[] results = new FontProperties[length];
      // Each node is wrapped at the same index, keeping the model's order; e.g. two child nodes
      // give a two-element array whose index 0 wraps the first node.
      for (int ix=0; ix<length; ix++)
      {
         results[ix] = (FontProperties) getModel2Wrapper(headerFooterBlocks[ix]);
      }
      return results;
   }
   /**
    * Unlike the indexed and named lookups, this first-child read runs checkModifiable before
    * reading, as the mutators do.
    */
   public FontProperties getHeaderFooterBlock() { checkModifiable();return (FontProperties) getModel2Wrapper(model.getFirstChild("ReportHeaderFooterBlock")); }
   /**
    * Matches a "ReportHeaderFooterBlock" child by name and wraps the node found.
    */
   public FontProperties getHeaderFooterBlockNamed(String name) { return (FontProperties) getModel2Wrapper(model.getChildNamed("ReportHeaderFooterBlock", name)); }
   /**
    * Page info children follow the same pattern under the child name "ReportPageInfo": unwrap on
    * write, wrap on read.
    */
   public void addPageInfo(PageInfo pageInfo) { checkModifiable(); model.addChild(((ModelElement48)pageInfo).getModel2()); }
   public void removePageInfo(PageInfo pageInfo) { checkModifiable(); model.removeChild(((ModelElement48)pageInfo).getModel2()); }
   public PageInfo getPageInfoAt(int ix) { return (PageInfo) getModel2Wrapper(model.getChildByName("ReportPageInfo", ix)); }
   public void removePageInfoAt(int ix) { checkModifiable(); removePageInfo(getPageInfoAt(ix)); }
   /**
    * Same null-as-empty handling as setHeaderFooterBlocks; each page info must be a ModelElement48
    * to be unwrapped.
    */
   public void setPageInfos(PageInfo[] pageInfos) { checkModifiable(); ElementList3 children = new ElementList3(); int len = (pageInfos==null) ? 0 : pageInfos.length; for (int i = 0; i < len; i++) { children.add(((ModelElement48)pageInfos[i]).getModel2()); } model.setChildren(children); }
   public int countPageInfos() { return model.countChildren("ReportPageInfo"); }
   public Iterator pageInfoIterator() { return new ElementIterator(model.childIterator("ReportPageInfo")); }
   public PageInfo[] getPageInfos()
   {
      ModelNode2[] pageInfos = model.getChildArray("ReportPageInfo");
      // As with the other arrays, no page info children gives null, not an empty array.
      if (pageInfos==null) return null;

      int length = pageInfos.length;
      PageInfo[] results = new PageInfo[length];
      for (int ix=0; ix<length; ix++)
      {
         results[ix] = (PageInfo) getModel2Wrapper(pageInfos[ix]);
      }
      return results;
   }
   /**
    * This first-child read is also guarded by checkModifiable.
    */
   public PageInfo getPageInfo() { checkModifiable();return (PageInfo) getModel2Wrapper(model.getFirstChild("ReportPageInfo")); }
   public PageInfo getPageInfoNamed(String name) { return (PageInfo) getModel2Wrapper(model.getChildNamed("ReportPageInfo", name)); }
   /**
    * Doc info children use the child name "ReportDocInfo" and the same unwrap and wrap steps.
    */
   public void addDocInfo(DocInfo docInfo) { checkModifiable(); model.addChild(((ModelElement48)docInfo).getModel2()); }
   public void removeDocInfo(DocInfo docInfo) { checkModifiable(); model.removeChild(((ModelElement48)docInfo).getModel2()); }
   public DocInfo getDocInfoAt(int ix) { return (DocInfo) getModel2Wrapper(model.getChildByName("ReportDocInfo", ix)); }
   public void removeDocInfoAt(int ix) { checkModifiable(); removeDocInfo(getDocInfoAt(ix)); }
   /**
    * A null array gives an empty child list; each element is cast to ModelElement48 before
    * unwrapping.
    */
   public void setDocInfos(DocInfo[] docInfos) { checkModifiable(); ElementList3 children = new ElementList3(); int len = (docInfos==null) ? 0 : docInfos.length; for (int i = 0; i < len; i++) { children.add(((ModelElement48)docInfos[i]).getModel2()); } model.setChildren(children); }
   public int countDocInfos() { return model.countChildren("ReportDocInfo"); }
   public Iterator docInfoIterator() { return new ElementIterator(model.childIterator("ReportDocInfo")); }
   public DocInfo[] getDocInfos()
   {
      ModelNode2[] docInfos = model.getChildArray("ReportDocInfo");
      // Null propagates when the model has no doc info child array.
      if (docInfos==null) return null;

      int length = docInfos.length;
      DocInfo[] results = new DocInfo[length];
      for (int ix=0; ix<length; ix++)
      {
         results[ix] = (DocInfo) getModel2Wrapper(docInfos[ix]);
      }
      return results;
   }
   /**
    * checkModifiable runs before this read as well.
    */
   public DocInfo getDocInfo() { checkModifiable();return (DocInfo) getModel2Wrapper(model.getFirstChild("ReportDocInfo")); }
   public DocInfo getDocInfoNamed(String name) { return (DocInfo) getModel2Wrapper(model.getChildNamed("ReportDocInfo", name)); }
   /**
    * Watermark options use the child name "ReportWatermarkOption".
    */
   public void addWatermarkOption(WatermarkOption watermarkOption) { checkModifiable(); model.addChild(((ModelElement48)watermarkOption).getModel2()); }
   public void removeWatermarkOption(WatermarkOption watermarkOption) { checkModifiable(); model.removeChild(((ModelElement48)watermarkOption).getModel2()); }
   public WatermarkOption getWatermarkOptionAt(int ix) { return (WatermarkOption) getModel2Wrapper(model.getChildByName("ReportWatermarkOption", ix)); }
   public void removeWatermarkOptionAt(int ix) { checkModifiable(); removeWatermarkOption(getWatermarkOptionAt(ix)); }
   /**
    * A null array again means an empty child list passed to setChildren.
    */
   public void setWatermarkOptions(WatermarkOption[] watermarkOptions) { checkModifiable(); ElementList3 children = new ElementList3(); int len = (watermarkOptions==null) ? 0 : watermarkOptions.length; for (int i = 0; i < len; i++) { children.add(((ModelElement48)watermarkOptions[i]).getModel2()); } model.setChildren(children); }
   public int countWatermarkOptions() { return model.countChildren("ReportWatermarkOption"); }
   public Iterator watermarkOptionIterator() { return new ElementIterator(model.childIterator("ReportWatermarkOption")); }
   public WatermarkOption[] getWatermarkOptions()
   {
      ModelNode2[] watermarkOptions = model.getChildArray("ReportWatermarkOption");
      // Null propagates when there is no watermark child array.
      if (watermarkOptions==null) return null;

      int length = watermarkOptions.length;
      WatermarkOption[] results = new WatermarkOption[length];
      for (int ix=0; ix<length; ix++)
      {
         results[ix] = (WatermarkOption) getModel2Wrapper(watermarkOptions[ix]);
      }
      return results;
   }
   /**
    * Also guarded by checkModifiable before reading the first child.
    */
   public WatermarkOption getWatermarkOption() { checkModifiable();return (WatermarkOption) getModel2Wrapper(model.getFirstChild("ReportWatermarkOption")); }
   public WatermarkOption getWatermarkOptionNamed(String name) { return (WatermarkOption) getModel2Wrapper(model.getChildNamed("ReportWatermarkOption", name)); }
   /**
    * Each flag is a straight pass-through: the setter stores the boolean after checkModifiable,
    * and the getter returns the model's getShow value unchanged.
    */
   public void setShowTitle(boolean showTitle) { checkModifiable(); model.setShowTitle(showTitle); }
   public boolean isShowTitle() { return model.getShowTitle(); }
   public void setShowDate(boolean showDate) { checkModifiable(); model.setShowDate(showDate); }
   public boolean isShowDate() { return model.getShowDate(); }
   public void setShowPageNumber(boolean showPageNumber) { checkModifiable(); model.setShowPageNumber(showPageNumber); }
   public boolean isShowPageNumber() { return model.getShowPageNumber(); }
   public void setShowHeader(boolean showHeader) { checkModifiable(); model.setShowHeader(showHeader); }
   public boolean isShowHeader() { return model.getShowHeader(); }
   public void setShowFooter(boolean showFooter) { checkModifiable(); model.setShowFooter(showFooter); }
   public boolean isShowFooter() { return model.getShowFooter(); }
   public void setShowLogo(boolean showLogo) { checkModifiable(); model.setShowLogo(showLogo); }
   public boolean isShowLogo() { return model.getShowLogo(); }
   public void setShowWatermark(boolean showWatermark) { checkModifiable(); model.setShowWatermark(showWatermark); }
   public boolean isShowWatermark() { return model.getShowWatermark(); }
   public void setShowToc(boolean showToc) { checkModifiable(); model.setShowToc(showToc); }
   public boolean isShowToc() { return model.getShowToc(); }
   public void setShowDiagrams(boolean showDiagrams) { checkModifiable(); model.setShowDiagrams(showDiagrams); }
   public boolean isShowDiagrams() { return model.getShowDiagrams(); }
   public void setShowElements(boolean showElements) { checkModifiable(); model.setShowElements(showElements); }
   public boolean isShowElements() { return model.getShowElements(); }
   /**
    * Text properties pass strings through as given; nothing is trimmed or checked for null here.
    */
   public void setTitle(String title) { checkModifiable(); model.setTitle(title); }
   public String getTitle() { return model.getTitle(); }
   public void setSubtitle(String subtitle) { checkModifiable(); model.setSubtitle(subtitle); }
   public String getSubtitle() { return model.getSubtitle(); }
   public void setAuthor(String author) { checkModifiable(); model.setAuthor(author); }
   public String getAuthor() { return model.getAuthor(); }
   public void setCompany(String company) { checkModifiable(); model.setCompany(company); }
   public String getCompany() { return model.getCompany(); }
   public void setVersion(String version) { checkModifiable(); model.setVersion(version); }
   public String getVersion() { return model.getVersion(); }
   public void setDate(String date) { checkModifiable(); model.setDate(date); }
   public String getDate() { return model.getDate(); }
   public void setHeaderText(String headerText) { checkModifiable(); model.setHeaderText(headerText); }
   public String getHeaderText() { return model.getHeaderText(); }
   public void setFooterText(String footerText) { checkModifiable(); model.setFooterText(footerText); }
   public String getFooterText() { return model.getFooterText(); }
   /**
    * Numeric settings are stored through the model's setters and read back through its matching
    * get...Value methods.
    */
   public void setPageSize(int pageSize) { checkModifiable(); model.setPageSize(pageSize); }
   public int getPageSize() { return model.getPageSizeValue(); }
   public void setMarginTop(int marginTop) { checkModifiable(); model.setMarginTop(marginTop); }
   public int getMarginTop() { return model.getMarginTopValue(); }
   public void setMarginBottom(int marginBottom) { checkModifiable(); model.setMarginBottom(marginBottom); }
   public int getMarginBottom() { return model.getMarginBottomValue(); }
   public void setMarginLeft(int marginLeft) { checkModifiable(); model.setMarginLeft(marginLeft); }
   public int getMarginLeft() { return model.getMarginLeftValue(); }
   public void setMarginRight(int marginRight) { checkModifiable(); model.setMarginRight(marginRight); }
   public int getMarginRight() { return model.getMarginRightValue(); }
   public void setDepth(int depth) { checkModifiable(); model.setDepth(depth); }
   public int getDepth() { return model.getDepthValue(); }
   public void setOrientation(int orientation) { checkModifiable(); model.setOrientation(orientation); }
   public int getOrientation() { return model.getOrientationValue(); }
   /**
    * Stores into the model's header block slot, which getHeaderBlock reads; a non-null argument
    * must be a FontPropertiesImpl, whose model field is stored, and null is cast to
    * FontPropertiesModel so the compiler picks that setHeaderBlock overload.
    */
   public void setHeaderFooterBlockDisplay(FontProperties headerFooterBlockDisplay) { checkModifiable(); if (headerFooterBlockDisplay != null) { model.setHeaderBlock(((FontPropertiesImpl)headerFooterBlockDisplay).model); } else { model.setHeaderBlock((FontPropertiesModel)null); } }
   public FontProperties getHeaderBlock() { return (FontProperties) getModel2Wrapper(model.getHeaderBlockNode()); }
   /**
    * The footer block uses the same unwrap-or-typed-null steps.
    */
   public void setFooterBlock(FontProperties footerBlock) { checkModifiable(); if (footerBlock != null) { model.setFooterBlock(((FontPropertiesImpl)footerBlock).model); } else { model.setFooterBlock((FontPropertiesModel)null); } }
   public FontProperties getFooterBlock() { return (FontProperties) getModel2Wrapper(model.getFooterBlockNode()); }
   /**
    * The left and right header and footer blocks follow the same pattern, each argument cast to
    * FontPropertiesImpl.
    */
   public void setLeftHeaderBlock(FontProperties leftHeaderBlock) { checkModifiable(); if (leftHeaderBlock != null) { model.setLeftHeaderBlock(((FontPropertiesImpl)leftHeaderBlock).model); } else { model.setLeftHeaderBlock((FontPropertiesModel)null); } }
   public FontProperties getLeftHeaderBlock() { return (FontProperties) getModel2Wrapper(model.getLeftHeaderBlockNode()); }
   public void setRightHeaderBlock(FontProperties rightHeaderBlock) { checkModifiable(); if (rightHeaderBlock != null) { model.setRightHeaderBlock(((FontPropertiesImpl)rightHeaderBlock).model); } else { model.setRightHeaderBlock((FontPropertiesModel)null); } }
   public FontProperties getRightHeaderBlock() { return (FontProperties) getModel2Wrapper(model.getRightHeaderBlockNode()); }
   public void setLeftFooterBlock(FontProperties leftFooterBlock) { checkModifiable(); if (leftFooterBlock != null) { model.setLeftFooterBlock(((FontPropertiesImpl)leftFooterBlock).model); } else { model.setLeftFooterBlock((FontPropertiesModel)null); } }
   public FontProperties getLeftFooterBlock() { return (FontProperties) getModel2Wrapper(model.getLeftFooterBlockNode()); }
   public void setRightFooterBlock(FontProperties rightFooterBlock) { checkModifiable(); if (rightFooterBlock != null) { model.setRightFooterBlock(((FontPropertiesImpl)rightFooterBlock).model); } else { model.setRightFooterBlock((FontPropertiesModel)null); } }
   public FontProperties getRightFooterBlock() { return (FontProperties) getModel2Wrapper(model.getRightFooterBlockNode()); }
   /**
    * A page info here must be a ShapeWrapper3; its model field is stored, and null is passed typed
    * as PageInfoModel.
    */
   public void setPageInfoDisplay(PageInfo pageInfoDisplay) { checkModifiable(); if (pageInfoDisplay != null) { model.setPageInfo(((ShapeWrapper3)pageInfoDisplay).model); } else { model.setPageInfo((PageInfoModel)null); } }
   public PageInfo getPageInfoDisplay() { return (PageInfo) getModel2Wrapper(model.getPageInfoNode()); }
   /**
    * A doc info must be a PropertyWrapper; its element field is what gets stored.
    */
   public void setDocInfoDisplay(DocInfo docInfoDisplay) { checkModifiable(); if (docInfoDisplay != null) { model.setDocInfo(((PropertyWrapper)docInfoDisplay).element); } else { model.setDocInfo((DocInfoModel)null); } }
   public DocInfo getDocInfoDisplay() { return (DocInfo) getModel2Wrapper(model.getDocInfoNode()); }
   /**
    * A watermark must be a WatermarkOptionImpl, whose model field is stored.
    */
   public void setWatermarkDisplay(WatermarkOption watermarkDisplay) { checkModifiable(); if (watermarkDisplay != null) { model.setWatermark(((WatermarkOptionImpl)watermarkDisplay).model); } else { model.setWatermark((WatermarkModel)null); } }
   public WatermarkOption getWatermarkDisplay() { return (WatermarkOption) getModel2Wrapper(model.getWatermarkNode()); }
   /**
    * Header font name and size pass through unchanged after checkModifiable.
    */
   public void setHeaderFontName(String headerFontName) { checkModifiable(); model.setHeaderFontName(headerFontName); }
   public String getHeaderFontName() { return model.getHeaderFontNameValue(); }
   public void setHeaderFontSize(int headerFontSize) { checkModifiable(); model.setHeaderFontSize(headerFontSize); }
   public int getHeaderFontSize() { return model.getHeaderFontSizeValue(); }
   public void setFooterFontName(String footerFontName) { checkModifiable(); model.setFooterFontName(footerFontName); }
   public String getFooterFontName() { return model.getFooterFontNameValue(); }
   /**
    * The footer font size travels as a String, unlike the int header font size; the getter reads
    * the model's getFooterFontSizeText.
    */
   public void setFooterFontSize(String footerFontSize) { checkModifiable(); model.setFooterFontSize(footerFontSize); }
   public String getFooterFontSizeValue() { return model.getFooterFontSizeText(); }
   /**
    * Logo path and name are plain string pass-throughs.
    */
   public void setLogoPath(String logoPath) { checkModifiable(); model.setLogoPath(logoPath); }
   public String getLogoPath() { return model.getLogoPathValue(); }
   public void setLogoName(String logoName) { checkModifiable(); model.setLogoName(logoName); }
   public String getLogoName() { return model.getLogoNameValue(); }

   /** The plugin wrapper of a node (null for null). */
   private static ModelElement48 getModel2Wrapper(ModelNode2 node) { return create(node); }
}
