/*
 * Declares nine child collections (group items, images, page breaks, paragraph breaks, tables,
 * table rows, table cells, texts and spacings), each with the same ten operations. The operations
 * are add, remove, indexed get, remove by index, bulk add, count, iterator, array, getLast and
 * lookup by name. Paragraph breaks are typed as Table2, so a Table2 can hold other Table2 objects.
 * In ReportNodeWrapper, methods with these signatures store every group as tagged children of one
 * node.
 */
package app.model;

import java.util.Iterator;

public interface Table2 extends ModelObject {
  void addGroupItem(Bullet groupItem);

  void removeGroupItem(Bullet groupItem);

  Bullet getGroupItem(int index);

  /**
   * In ReportNodeWrapper the matching method looks up the element at the index, then removes that
   * element.
   */
  void removeGroupItemAt(int index);

  /**
   * ReportNodeWrapper treats a null array as empty and adds the elements in array order in one
   * call.
   */
  void addGroupItems(Bullet[] groupItems);

  int getGroupItemCount();

  Iterator groupItemIterator();

  /**
   * ReportNodeWrapper returns null, not an empty array, when its node yields no array.
   */
  Bullet[] getGroupItems();

  /**
   * In ReportNodeWrapper this does not read an existing child; it appends a new one and returns
   * it.
   */
  Bullet getLastGroupItem();

  Bullet getGroupItemByName(String name);

  void addImage(Heading image);

  void removeImage(Heading image);

  Heading getImage(int index);

  void removeImageAt(int index);

  void addImages(Heading[] images);

  int getImageCount();

  Iterator imageIterator();

  Heading[] getImages();

  Heading getLastImage();

  Heading getImageByName(String name);

  void addPageBreak(ModelCollections pageBreak);

  void removePageBreak(ModelCollections pageBreak);

  ModelCollections getPageBreak(int index);

  void removePageBreakAt(int index);

  void addPageBreaks(ModelCollections[] pageBreaks);

  int getPageBreakCount();

  Iterator pageBreakIterator();

  ModelCollections[] getPageBreaks();

  ModelCollections getLastPageBreak();

  ModelCollections getPageBreakByName(String name);

  /**
   * The parameter is this interface itself, which allows nesting.
   */
  void addParagraphBreak(Table2 paragraphBreak);

  void removeParagraphBreak(Table2 paragraphBreak);

  Table2 getParagraphBreak(int index);

  void removeParagraphBreakAt(int index);

  void addParagraphBreaks(Table2[] paragraphBreaks);

  int getParagraphBreakCount();

  Iterator paragraphBreakIterator();

  Table2[] getParagraphBreaks();

  Table2 getLastParagraphBreak();

  Table2 getParagraphBreakByName(String name);

  void addTable(Image2 table);

  void removeTable(Image2 table);

  Image2 getTable(int index);

  void removeTableAt(int index);

  void addTables(Image2[] tables);

  int getTableCount();

  Iterator tableIterator();

  Image2[] getTables();

  Image2 getLastTable();

  Image2 getTableByName(String name);

  /**
   * Rows are typed Link3, which ReportNodeWrapper also implements.
   */
  void addTableRow(Link3 tableRow);

  void removeTableRow(Link3 tableRow);

  Link3 getTableRow(int index);

  void removeTableRowAt(int index);

  void addTableRows(Link3[] tableRows);

  int getTableRowCount();

  Iterator tableRowIterator();

  Link3[] getTableRows();

  Link3 getLastTableRow();

  Link3 getTableRowByName(String name);

  void addTableCell(Footnote tableCell);

  void removeTableCell(Footnote tableCell);

  Footnote getTableCell(int index);

  void removeTableCellAt(int index);

  void addTableCells(Footnote[] tableCells);

  int getTableCellCount();

  Iterator tableCellIterator();

  Footnote[] getTableCells();

  Footnote getLastTableCell();

  Footnote getTableCellByName(String name);

  void addText(Attachment text);

  void removeText(Attachment text);

  Attachment getText(int index);

  void removeTextAt(int index);

  void addTexts(Attachment[] texts);

  int getTextCount();

  Iterator textIterator();

  Attachment[] getTexts();

  Attachment getLastText();

  Attachment getTextByName(String name);

  /**
   * Spacing elements are Annotation objects; they close out the nine groups.
   */
  void addSpacing(Annotation spacing);

  void removeSpacing(Annotation spacing);

  Annotation getSpacing(int index);

  void removeSpacingAt(int index);

  void addSpacings(Annotation[] spacings);

  int getSpacingCount();

  Iterator spacingIterator();

  Annotation[] getSpacings();

  Annotation getLastSpacing();

  /**
   * In ReportNodeWrapper the name is matched only among children carrying the spacing tag.
   */
  Annotation getSpacingByName(String name);
}
