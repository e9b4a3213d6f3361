/*
 * Adapts a ReportNode model to typed accessors. Nine child groups live as children of the one
 * node, told apart by a tag string such as "RDText", and each group gets the same ten operations.
 * Arguments are unwrapped through getModel2 from ModelElement48 wrappers, and results are
 * rewrapped by the inherited create and cast to the group's interface. Every mutating method,
 * including the getLast methods and setRepeatCount, calls checkModifiable before touching node;
 * lookups, counts and iterators do not.
 */
package app.model;

import java.util.Iterator;

public class ReportNodeWrapper extends ModelElement48 implements ReportNodeApi, Link3 {
  /**
   * The single backing model shared by all nine groups. Every call passes a tag, so an index or
   * name is always paired with that tag.
   */
  protected final ReportNode node;

  /**
   * Throws ClassCastException unless the model is a ReportNode.
   */
  public ReportNodeWrapper(ModelElement3 model) {
    node = (ReportNode) model;
  }

  /**
   * Returns the wrapped node. The add methods of wrappers unwrap their arguments this way, so a
   * ReportNodeWrapper passed to addTableRow (it implements Link3) attaches its own node as a
   * child.
   */
  @Override
  public ModelElement3 getModel2() {
    return node;
  }

  @Override
  public void addGroupItem(Bullet groupItem) {
    checkModifiable();
    node.addChild(((ModelElement48) groupItem).getModel2());
  }

  @Override
  public void removeGroupItem(Bullet groupItem) {
    checkModifiable();
    node.removeChild(((ModelElement48) groupItem).getModel2());
  }

  @Override
  public Bullet getGroupItem(int index) {
    return (Bullet) create(node.getChild("RDGroupItem", index));
  }

  @Override
  public void removeGroupItemAt(int index) {
    checkModifiable();
    removeGroupItem(getGroupItem(index));
  }

  @Override
  public void addGroupItems(Bullet[] groupItems) {
    // A null array gives size 0, so an empty list still reaches node.addChildren. A null or
    // foreign element fails inside the loop, before addChildren runs, so node is left unchanged.
    // Items are handed over in array order in one call.
    checkModifiable();
    ElementList3 list = new ElementList3();
    int size = (groupItems == null) ? 0 : groupItems.length;

    for (int i = 0; i < size; i++) {
      list.add(((ModelElement48) groupItems[i]).getModel2());
    }

    node.addChildren(list);
  }

  @Override
  public int getGroupItemCount() {
    return node.getChildCount("RDGroupItem");
  }

  @Override
  public Iterator groupItemIterator() {
    return new ElementIterator(node.getChildIterator("RDGroupItem"));
  }

  @Override
  public Bullet[] getGroupItems() {
    ModelElement3[] modelElements = node.getChildren("RDGroupItem");

    if (modelElements == null) {
      return null;
    }

    int size = modelElements.length;
    Bullet[] groupItems = new Bullet[size];

    for (int i = 0; i < size; i++) {
      groupItems[i] = (Bullet) create(modelElements[i]);
    }

    return groupItems;
  }

  @Override
  public Bullet getLastGroupItem() {
    checkModifiable();
    return (Bullet) create(node.addNewChild("RDGroupItem"));
  }

  @Override
  public Bullet getGroupItemByName(String name) {
    return (Bullet) create(node.findChild("RDGroupItem", name));
  }

  @Override
  public void addImage(Heading image) {
    checkModifiable();
    node.addChild(((ModelElement48) image).getModel2());
  }

  @Override
  public void removeImage(Heading image) {
    checkModifiable();
    node.removeChild(((ModelElement48) image).getModel2());
  }

  @Override
  public Heading getImage(int index) {
    return (Heading) create(node.getChild("RDImage", index));
  }

  @Override
  public void removeImageAt(int index) {
    checkModifiable();
    removeImage(getImage(index));
  }

  @Override
  public void addImages(Heading[] images) {
    checkModifiable();
    // As with addGroupItems, a null array adds nothing, and a bad element aborts before
    // addChildren.
    ElementList3 list = new ElementList3();
    int size = (images == null) ? 0 : images.length;

    for (int i = 0; i < size; i++) {
      list.add(((ModelElement48) images[i]).getModel2());
    }

    node.addChildren(list);
  }

  @Override
  public int getImageCount() {
    return node.getChildCount("RDImage");
  }

  @Override
  public Iterator imageIterator() {
    return new ElementIterator(node.getChildIterator("RDImage"));
  }

  @Override
  public Heading[] getImages() {
    // Returns null when node has no array; otherwise it returns Heading wrappers in node order.
    ModelElement3[] modelElements = node.getChildren("RDImage");

    if (modelElements == null) {
      return null;
    }

    int size = modelElements.length;
    Heading[] images = new Heading[size];

    for (int i = 0; i < size; i++) {
      images[i] = (Heading) create(modelElements[i]);
    }

    return images;
  }

  @Override
  public Heading getLastImage() {
    // Appends a fresh "RDImage" child on every call.
    checkModifiable();
    return (Heading) create(node.addNewChild("RDImage"));
  }

  @Override
  public Heading getImageByName(String name) {
    return (Heading) create(node.findChild("RDImage", name));
  }

  @Override
  public void addPageBreak(ModelCollections pageBreak) {
    checkModifiable();
    node.addChild(((ModelElement48) pageBreak).getModel2());
  }

  @Override
  public void removePageBreak(ModelCollections pageBreak) {
    checkModifiable();
    node.removeChild(((ModelElement48) pageBreak).getModel2());
  }

  @Override
  public ModelCollections getPageBreak(int index) {
    return (ModelCollections) create(node.getChild("RDPageBreak", index));
  }

  @Override
  public void removePageBreakAt(int index) {
    // Removes by looking up the wrapper at the index, then removing its model.
    checkModifiable();
    removePageBreak(getPageBreak(index));
  }

  @Override
  public void addPageBreaks(ModelCollections[] pageBreaks) {
    checkModifiable();
    ElementList3 list = new ElementList3();
    int size = (pageBreaks == null) ? 0 : pageBreaks.length;

    for (int i = 0; i < size; i++) {
      list.add(((ModelElement48) pageBreaks[i]).getModel2());
    }

    node.addChildren(list);
  }

  @Override
  public int getPageBreakCount() {
    return node.getChildCount("RDPageBreak");
  }

  @Override
  public Iterator pageBreakIterator() {
    return new ElementIterator(node.getChildIterator("RDPageBreak"));
  }

  @Override
  public ModelCollections[] getPageBreaks() {
    ModelElement3[] modelElements = node.getChildren("RDPageBreak");

    if (modelElements == null) {
      return null;
    }

    int size = modelElements.length;
    ModelCollections[] pageBreaks = new ModelCollections[size];

    for (int i = 0; i < size; i++) {
      pageBreaks[i] = (ModelCollections) create(modelElements[i]);
    }

    return pageBreaks;
  }

  @Override
  public ModelCollections getLastPageBreak() {
    checkModifiable();
    return (ModelCollections) create(node.addNewChild("RDPageBreak"));
  }

  @Override
  public ModelCollections getPageBreakByName(String name) {
    return (ModelCollections) create(node.findChild("RDPageBreak", name));
  }

  @Override
  public void addParagraphBreak(Table2 paragraphBreak) {
    checkModifiable();
    node.addChild(((ModelElement48) paragraphBreak).getModel2());
  }

  @Override
  public void removeParagraphBreak(Table2 paragraphBreak) {
    checkModifiable();
    node.removeChild(((ModelElement48) paragraphBreak).getModel2());
  }

  @Override
  public Table2 getParagraphBreak(int index) {
    return (Table2) create(node.getChild("RDParagraphBreak", index));
  }

  @Override
  public void removeParagraphBreakAt(int index) {
    checkModifiable();
    removeParagraphBreak(getParagraphBreak(index));
  }

  @Override
  public void addParagraphBreaks(Table2[] paragraphBreaks) {
    checkModifiable();
    ElementList3 list = new ElementList3();
    int size = (paragraphBreaks == null) ? 0 : paragraphBreaks.length;

    for (int i = 0; i < size; i++) {
      list.add(((ModelElement48) paragraphBreaks[i]).getModel2());
    }

    node.addChildren(list);
  }

  @Override
  public int getParagraphBreakCount() {
    return node.getChildCount("RDParagraphBreak");
  }

  @Override
  public Iterator paragraphBreakIterator() {
    return new ElementIterator(node.getChildIterator("RDParagraphBreak"));
  }

  @Override
  public Table2[] getParagraphBreaks() {
    ModelElement3[] modelElements = node.getChildren("RDParagraphBreak");

    if (modelElements == null) {
      return null;
    }

    int size = modelElements.length;
    Table2[] paragraphBreaks = new Table2[size];

    for (int i = 0; i < size; i++) {
      paragraphBreaks[i] = (Table2) create(modelElements[i]);
    }

    return paragraphBreaks;
  }

  @Override
  public Table2 getLastParagraphBreak() {
    checkModifiable();
    // Appends a new "RDParagraphBreak" child on each call.
    return (Table2) create(node.addNewChild("RDParagraphBreak"));
  }

  @Override
  public Table2 getParagraphBreakByName(String name) {
    return (Table2) create(node.findChild("RDParagraphBreak", name));
  }

  @Override
  public void addTable(Image2 table) {
    checkModifiable();
    node.addChild(((ModelElement48) table).getModel2());
  }

  @Override
  public void removeTable(Image2 table) {
    checkModifiable();
    node.removeChild(((ModelElement48) table).getModel2());
  }

  @Override
  public Image2 getTable(int index) {
    return (Image2) create(node.getChild("RDTable", index));
  }

  @Override
  public void removeTableAt(int index) {
    checkModifiable();
    removeTable(getTable(index));
  }

  @Override
  public void addTables(Image2[] tables) {
    checkModifiable();
    ElementList3 list = new ElementList3();
    int size = (tables == null) ? 0 : tables.length;

    for (int i = 0; i < size; i++) {
      list.add(((ModelElement48) tables[i]).getModel2());
    }

    node.addChildren(list);
  }

  @Override
  public int getTableCount() {
    return node.getChildCount("RDTable");
  }

  @Override
  public Iterator tableIterator() {
    return new ElementIterator(node.getChildIterator("RDTable"));
  }

  @Override
  public Image2[] getTables() {
    // The result's length equals the number of models node returns for "RDTable"; the array is
    // null when node returns null.
    ModelElement3[] modelElements = node.getChildren("RDTable");

    if (modelElements == null) {
      return null;
    }

    int size = modelElements.length;
    Image2[] tables = new Image2[size];

    for (int i = 0; i < size; i++) {
      tables[i] = (Image2) create(modelElements[i]);
    }

    return tables;
  }

  @Override
  public Image2 getLastTable() {
    checkModifiable();
    return (Image2) create(node.addNewChild("RDTable"));
  }

  @Override
  public Image2 getTableByName(String name) {
    return (Image2) create(node.findChild("RDTable", name));
  }

  @Override
  public void addTableRow(Link3 tableRow) {
    checkModifiable();
    node.addChild(((ModelElement48) tableRow).getModel2());
  }

  @Override
  public void removeTableRow(Link3 tableRow) {
    checkModifiable();
    node.removeChild(((ModelElement48) tableRow).getModel2());
  }

  @Override
  public Link3 getTableRow(int index) {
    return (Link3) create(node.getChild("RDTableRow", index));
  }

  @Override
  public void removeTableRowAt(int index) {
    checkModifiable();
    removeTableRow(getTableRow(index));
  }

  @Override
  public void addTableRows(Link3[] tableRows) {
    checkModifiable();
    ElementList3 list = new ElementList3();
    int size = (tableRows == null) ? 0 : tableRows.length;

    for (int i = 0; i < size; i++) {
      list.add(((ModelElement48) tableRows[i]).getModel2());
    }

    node.addChildren(list);
  }

  @Override
  public int getTableRowCount() {
    return node.getChildCount("RDTableRow");
  }

  @Override
  public Iterator tableRowIterator() {
    return new ElementIterator(node.getChildIterator("RDTableRow"));
  }

  @Override
  public Link3[] getTableRows() {
    ModelElement3[] modelElements = node.getChildren("RDTableRow");

    if (modelElements == null) {
      return null;
    }

    int size = modelElements.length;
    Link3[] tableRows = new Link3[size];

    for (int i = 0; i < size; i++) {
      tableRows[i] = (Link3) create(modelElements[i]);
    }

    return tableRows;
  }

  @Override
  public Link3 getLastTableRow() {
    checkModifiable();
    // Creates a new "RDTableRow" child each time, after checkModifiable.
    return (Link3) create(node.addNewChild("RDTableRow"));
  }

  @Override
  public Link3 getTableRowByName(String name) {
    return (Link3) create(node.findChild("RDTableRow", name));
  }

  @Override
  public void addTableCell(Footnote tableCell) {
    checkModifiable();
    node.addChild(((ModelElement48) tableCell).getModel2());
  }

  @Override
  public void removeTableCell(Footnote tableCell) {
    checkModifiable();
    node.removeChild(((ModelElement48) tableCell).getModel2());
  }

  @Override
  public Footnote getTableCell(int index) {
    return (Footnote) create(node.getChild("RDTableCell", index));
  }

  @Override
  public void removeTableCellAt(int index) {
    checkModifiable();
    removeTableCell(getTableCell(index));
  }

  @Override
  public void addTableCells(Footnote[] tableCells) {
    checkModifiable();
    ElementList3 list = new ElementList3();
    // A null array becomes size 0, and every element must be a ModelElement48.
    int size = (tableCells == null) ? 0 : tableCells.length;

    for (int i = 0; i < size; i++) {
      list.add(((ModelElement48) tableCells[i]).getModel2());
    }

    node.addChildren(list);
  }

  @Override
  public int getTableCellCount() {
    return node.getChildCount("RDTableCell");
  }

  @Override
  public Iterator tableCellIterator() {
    return new ElementIterator(node.getChildIterator("RDTableCell"));
  }

  @Override
  public Footnote[] getTableCells() {
    ModelElement3[] modelElements = node.getChildren("RDTableCell");

    if (modelElements == null) {
      return null;
    }

    int size = modelElements.length;
    Footnote[] tableCells = new Footnote[size];

    for (int i = 0; i < size; i++) {
      tableCells[i] = (Footnote) create(modelElements[i]);
    }

    return tableCells;
  }

  @Override
  public Footnote getLastTableCell() {
    checkModifiable();
    return (Footnote) create(node.addNewChild("RDTableCell"));
  }

  @Override
  public Footnote getTableCellByName(String name) {
    return (Footnote) create(node.findChild("RDTableCell", name));
  }

  @Override
  public void addText(Attachment text) {
    checkModifiable();
    node.addChild(((ModelElement48) text).getModel2());
  }

  @Override
  public void removeText(Attachment text) {
    checkModifiable();
    node.removeChild(((ModelElement48) text).getModel2());
  }

  @Override
  public Attachment getText(int index) {
    return (Attachment) create(node.getChild("RDText", index));
  }

  @Override
  public void removeTextAt(int index) {
    checkModifiable();
    removeText(getText(index));
  }

  @Override
  public void addTexts(Attachment[] texts) {
    checkModifiable();
    ElementList3 list = new ElementList3();
    int size = (texts == null) ? 0 : texts.length;

    for (int i = 0; i < size; i++) {
      list.add(((ModelElement48) texts[i]).getModel2());
    }

    node.addChildren(list);
  }

  @Override
  public int getTextCount() {
    return node.getChildCount("RDText");
  }

  @Override
  public Iterator textIterator() {
    return new ElementIterator(node.getChildIterator("RDText"));
  }

  @Override
  public Attachment[] getTexts() {
    ModelElement3[] modelElements = node.getChildren("RDText");

    if (modelElements == null) {
      return null;
    }

    int size = modelElements.length;
    Attachment[] texts = new Attachment[size];

    // Each element is cast to Attachment; a model that create wraps as some other type throws
    // ClassCastException here.
    for (int i = 0; i < size; i++) {
      texts[i] = (Attachment) create(modelElements[i]);
    }

    return texts;
  }

  @Override
  public Attachment getLastText() {
    checkModifiable();
    return (Attachment) create(node.addNewChild("RDText"));
  }

  @Override
  public Attachment getTextByName(String name) {
    return (Attachment) create(node.findChild("RDText", name));
  }

  @Override
  public void addSpacing(Annotation spacing) {
    checkModifiable();
    node.addChild(((ModelElement48) spacing).getModel2());
  }

  @Override
  public void removeSpacing(Annotation spacing) {
    checkModifiable();
    node.removeChild(((ModelElement48) spacing).getModel2());
  }

  @Override
  public Annotation getSpacing(int index) {
    return (Annotation) create(node.getChild("RDSpacing", index));
  }

  @Override
  public void removeSpacingAt(int index) {
    checkModifiable();
    removeSpacing(getSpacing(index));
  }

  @Override
  public void addSpacings(Annotation[] spacings) {
    checkModifiable();
    ElementList3 list = new ElementList3();
    int size = (spacings == null) ? 0 : spacings.length;

    for (int i = 0; i < size; i++) {
      list.add(((ModelElement48) spacings[i]).getModel2());
    }

    node.addChildren(list);
  }

  @Override
  public int getSpacingCount() {
    return node.getChildCount("RDSpacing");
  }

  @Override
  public Iterator spacingIterator() {
    return new ElementIterator(node.getChildIterator("RDSpacing"));
  }

  @Override
  public Annotation[] getSpacings() {
    ModelElement3[] modelElements = node.getChildren("RDSpacing");

    if (modelElements == null) {
      return null;
    }

    int size = modelElements.length;
    Annotation[] spacings = new Annotation[size];

    for (int i = 0; i < size; i++) {
      spacings[i] = (Annotation) create(modelElements[i]);
    }

    return spacings;
  }

  @Override
  public Annotation getLastSpacing() {
    checkModifiable();
    // Appends a new "RDSpacing" child on each call.
    return (Annotation) create(node.addNewChild("RDSpacing"));
  }

  @Override
  public Annotation getSpacingByName(String name) {
    return (Annotation) create(node.findChild("RDSpacing", name));
  }

  @Override
  public void setRepeatCount(int repeatCount) {
    checkModifiable();
    node.setRepeatCount(repeatCount);
  }

  @Override
  public int getRepeatCount() {
    return node.getRepeatCount();
  }
}
