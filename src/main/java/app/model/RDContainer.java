package app.model;

import java.util.Iterator;

/** Repository for RD nodes.
*/
public class RDContainer extends ModelElement48 implements Image2 {

    /** Model. */
    protected final RDModel model;

    /** Constructor.
    */
    public RDContainer(ModelNode2 newModel) {
        super();
        // The cast fixes the model type at construction. A ModelNode2 that is not an RDModel
        // throws ClassCastException here rather than on first use. A null argument passes the cast
        // and fails at the first model call.
        this.model = (RDModel)newModel;
    }

    /** Getter for model.
    */
    @Override
    public ModelNode2 getModel2() {
        // Returns the same instance the constructor received.
        return this.model;
    }

    /** Adder for group item.
    */
    public void addGroupItem(final Bullet newItem) {
        // Every mutator calls checkModifiable before touching the model. If it throws, the model
        // is left as it was.
        this.checkModifiable();
        // The item must be a ModelElement48, so any other Bullet implementation throws
        // ClassCastException. A null item throws NullPointerException at getModel2.
        this.model.addNode(((ModelElement48)newItem).getModel2());
    }

    /** Remover for group item.
    */
    public void removeGroupItem(final Bullet newItem) {
        this.checkModifiable();
        this.model.removeNode(((ModelElement48)newItem).getModel2());
    }

    /** Getter for group item.
    */
    public Bullet getGroupItem(final int index) {
        // Every group-item method passes the literal "RDGroupItem". Keep them identical so counts,
        // lookups and iteration all query the same node type.
        return (Bullet)this.create(this.model.getNode("RDGroupItem", index));
    }

    /** Remover for group item.
    */
    public void removeGroupItemAt(final int index) {
        // This is checked here as well so a read-only container fails before the lookup.
        // removeGroupItem checks again.
        this.checkModifiable();
        this.removeGroupItem(this.getGroupItem(index));
    }

    /** Setter for group items.
    */
    public void setGroupItems(final Bullet[] newItems) {
        this.checkModifiable();
        final ElementList3 nodes = new ElementList3();
        // A null array counts as empty, so setNodes receives an empty list rather than null. A
        // null element throws NullPointerException, and an element that is not a ModelElement48
        // throws ClassCastException. Both happen before setNodes, so the model is unchanged.
        for (int i = 0, count = (newItems == null) ? 0 : newItems.length; i < count; i++) {
            nodes.add(((ModelElement48)newItems[i]).getModel2());
        }
        this.model.setNodes(nodes);
    }

    /** Count for group items.
    */
    public int getGroupItemCount() {
        return this.model.countNodes("RDGroupItem");
    }

    /** Iterator for group items.
    */
    public Iterator groupItemIterator() {
        return new ElementIterator(this.model.nodeIterator("RDGroupItem"));
    }

    /** Array getter for group items.
    */
    public Bullet[] getGroupItems() {
        final ModelNode2[] nodes = this.model.getNodes("RDGroupItem");
        // Returns null, not an empty array, when the model yields null, so callers must check
        // before using length.
        if (nodes == null) {
            return null;
        }
        final int size = nodes.length;
        final Bullet[] elements = new Bullet[size];
        // Each node is wrapped through create. The array is new, so replacing its entries does not
        // change the model; use setGroupItems for that.
        for (int i = 0; i < size; i++) {
            elements[i] = (Bullet)this.create(nodes[i]);
        }
        return elements;
    }

    /** Creator for group item.
    */
    public Bullet newGroupItem() {
        // On a read-only container this throws before getFirstNode runs.
        this.checkModifiable();
        return (Bullet)this.create(this.model.getFirstNode("RDGroupItem"));
    }

    /** Retriever for group item
    *  @param name Name of group item
    *  @return group item or null
    */
    public Bullet getGroupItemByName(final String name) {
        return (Bullet)this.create(this.model.getNodeByName("RDGroupItem", name));
    }

    /** Adder for image.
    */
    public void addImage(final Heading newItem) {
        // The image methods repeat the group-item rules with the literal "RDImage": the item must
        // be a ModelElement48, and null fails at getModel2.
        this.checkModifiable();
        this.model.addNode(((ModelElement48)newItem).getModel2());
    }

    /** Remover for image.
    */
    public void removeImage(final Heading newItem) {
        this.checkModifiable();
        this.model.removeNode(((ModelElement48)newItem).getModel2());
    }

    /** Getter for image.
    */
    public Heading getImage(final int index) {
        return (Heading)this.create(this.model.getNode("RDImage", index));
    }

    /** Remover for image.
    */
    public void removeImageAt(final int index) {
        this.checkModifiable();
        this.removeImage(this.getImage(index));
    }

    /** Setter for images.
    */
    public void setImages(final Heading[] newItems) {
        this.checkModifiable();
        final ElementList3 nodes = new ElementList3();
        // A null array is treated as empty, and a bad element aborts before setNodes is called.
        for (int i = 0, count = (newItems == null) ? 0 : newItems.length; i < count; i++) {
            nodes.add(((ModelElement48)newItems[i]).getModel2());
        }
        this.model.setNodes(nodes);
    }

    /** Count for images.
    */
    public int getImageCount() {
        return this.model.countNodes("RDImage");
    }

    /** Iterator for images.
    */
    public Iterator imageIterator() {
        return new ElementIterator(this.model.nodeIterator("RDImage"));
    }

    /** Array getter for images.
    */
    public Heading[] getImages() {
        final ModelNode2[] nodes = this.model.getNodes("RDImage");
        // Null rather than an empty array when the model has no answer.
        if (nodes == null) {
            return null;
        }
        final int size = nodes.length;
        final Heading[] elements = new Heading[size];
        for (int i = 0; i < size; i++) {
            elements[i] = (Heading)this.create(nodes[i]);
        }
        return elements;
    }

    /** Creator for image.
    */
    public Heading newImage() {
        this.checkModifiable();
        return (Heading)this.create(this.model.getFirstNode("RDImage"));
    }

    /** Retriever for image
    *  @param name Name of image
    *  @return image or null
    */
    public Heading getImageByName(final String name) {
        return (Heading)this.create(this.model.getNodeByName("RDImage", name));
    }

    /** Adder for page break.
    */
    public void addPageBreak(final ModelCollections newItem) {
        // The page-break methods use "RDPageBreak" with the same cast and null rules.
        this.checkModifiable();
        this.model.addNode(((ModelElement48)newItem).getModel2());
    }

    /** Remover for page break.
    */
    public void removePageBreak(final ModelCollections newItem) {
        this.checkModifiable();
        this.model.removeNode(((ModelElement48)newItem).getModel2());
    }

    /** Getter for page break.
    */
    public ModelCollections getPageBreak(final int index) {
        return (ModelCollections)this.create(this.model.getNode("RDPageBreak", index));
    }

    /** Remover for page break.
    */
    public void removePageBreakAt(final int index) {
        this.checkModifiable();
        this.removePageBreak(this.getPageBreak(index));
    }

    /** Setter for page breaks.
    */
    public void setPageBreaks(final ModelCollections[] newItems) {
        this.checkModifiable();
        final ElementList3 nodes = new ElementList3();
        // A null array is treated as empty, and any failing element leaves the model untouched.
        for (int i = 0, count = (newItems == null) ? 0 : newItems.length; i < count; i++) {
            nodes.add(((ModelElement48)newItems[i]).getModel2());
        }
        this.model.setNodes(nodes);
    }

    /** Count for page breaks.
    */
    public int getPageBreakCount() {
        return this.model.countNodes("RDPageBreak");
    }

    /** Iterator for page breaks.
    */
    public Iterator pageBreakIterator() {
        return new ElementIterator(this.model.nodeIterator("RDPageBreak"));
    }

    /** Array getter for page breaks.
    */
    public ModelCollections[] getPageBreaks() {
        final ModelNode2[] nodes = this.model.getNodes("RDPageBreak");
        if (nodes == null) {
            return null;
        }
        final int size = nodes.length;
        final ModelCollections[] elements = new ModelCollections[size];
        for (int i = 0; i < size; i++) {
            elements[i] = (ModelCollections)this.create(nodes[i]);
        }
        return elements;
    }

    /** Creator for page break.
    */
    public ModelCollections newPageBreak() {
        this.checkModifiable();
        return (ModelCollections)this.create(this.model.getFirstNode("RDPageBreak"));
    }

    /** Retriever for page break
    *  @param name Name of page break
    *  @return page break or null
    */
    public ModelCollections getPageBreakByName(final String name) {
        return (ModelCollections)this.create(this.model.getNodeByName("RDPageBreak", name));
    }

    /** Adder for paragraph break.
    */
    public void addParagraphBreak(final Table2 newItem) {
        // The paragraph-break methods use "RDParagraphBreak" with the same cast and null rules.
        this.checkModifiable();
        this.model.addNode(((ModelElement48)newItem).getModel2());
    }

    /** Remover for paragraph break.
    */
    public void removeParagraphBreak(final Table2 newItem) {
        this.checkModifiable();
        this.model.removeNode(((ModelElement48)newItem).getModel2());
    }

    /** Getter for paragraph break.
    */
    public Table2 getParagraphBreak(final int index) {
        return (Table2)this.create(this.model.getNode("RDParagraphBreak", index));
    }

    /** Remover for paragraph break.
    */
    public void removeParagraphBreakAt(final int index) {
        this.checkModifiable();
        this.removeParagraphBreak(this.getParagraphBreak(index));
    }

    /** Setter for paragraph breaks.
    */
    public void setParagraphBreaks(final Table2[] newItems) {
        this.checkModifiable();
        final ElementList3 nodes = new ElementList3();
        for (int i = 0, count = (newItems == null) ? 0 : newItems.length; i < count; i++) {
            nodes.add(((ModelElement48)newItems[i]).getModel2());
        }
        this.model.setNodes(nodes);
    }

    /** Count for paragraph breaks.
    */
    public int getParagraphBreakCount() {
        return this.model.countNodes("RDParagraphBreak");
    }

    /** Iterator for paragraph breaks.
    */
    public Iterator paragraphBreakIterator() {
        return new ElementIterator(this.model.nodeIterator("RDParagraphBreak"));
    }

    /** Array getter for paragraph breaks.
    */
    public Table2[] getParagraphBreaks() {
        final ModelNode2[] nodes = this.model.getNodes("RDParagraphBreak");
        if (nodes == null) {
            return null;
        }
        final int size = nodes.length;
        final Table2[] elements = new Table2[size];
        for (int i = 0; i < size; i++) {
            elements[i] = (Table2)this.create(nodes[i]);
        }
        return elements;
    }

    /** Creator for paragraph break.
    */
    public Table2 newParagraphBreak() {
        this.checkModifiable();
        return (Table2)this.create(this.model.getFirstNode("RDParagraphBreak"));
    }

    /** Retriever for paragraph break
    *  @param name Name of paragraph break
    *  @return paragraph break or null
    */
    public Table2 getParagraphBreakByName(final String name) {
        return (Table2)this.create(this.model.getNodeByName("RDParagraphBreak", name));
    }

    /** Adder for table.
    */
    public void addTable(final Image2 newItem) {
        // The table methods use "RDTable". Tables are typed Image2, the same interface this class
        // implements, but each one still has to be a ModelElement48.
        this.checkModifiable();
        this.model.addNode(((ModelElement48)newItem).getModel2());
    }

    /** Remover for table.
    */
    public void removeTable(final Image2 newItem) {
        this.checkModifiable();
        this.model.removeNode(((ModelElement48)newItem).getModel2());
    }

    /** Getter for table.
    */
    public Image2 getTable(final int index) {
        return (Image2)this.create(this.model.getNode("RDTable", index));
    }

    /** Remover for table.
    */
    public void removeTableAt(final int index) {
        this.checkModifiable();
        this.removeTable(this.getTable(index));
    }

    /** Setter for tables.
    */
    public void setTables(final Image2[] newItems) {
        this.checkModifiable();
        final ElementList3 nodes = new ElementList3();
        for (int i = 0, count = (newItems == null) ? 0 : newItems.length; i < count; i++) {
            nodes.add(((ModelElement48)newItems[i]).getModel2());
        }
        this.model.setNodes(nodes);
    }

    /** Count for tables.
    */
    public int getTableCount() {
        return this.model.countNodes("RDTable");
    }

    /** Iterator for tables.
    */
    public Iterator tableIterator() {
        return new ElementIterator(this.model.nodeIterator("RDTable"));
    }

    /** Array getter for tables.
    */
    public Image2[] getTables() {
        final ModelNode2[] nodes = this.model.getNodes("RDTable");
        if (nodes == null) {
            return null;
        }
        final int size = nodes.length;
        final Image2[] elements = new Image2[size];
        for (int i = 0; i < size; i++) {
            elements[i] = (Image2)this.create(nodes[i]);
        }
        return elements;
    }

    /** Creator for table.
    */
    public Image2 newTable() {
        this.checkModifiable();
        return (Image2)this.create(this.model.getFirstNode("RDTable"));
    }

    /** Retriever for table
    *  @param name Name of table
    *  @return table or null
    */
    public Image2 getTableByName(final String name) {
        return (Image2)this.create(this.model.getNodeByName("RDTable", name));
    }

    /** Adder for table row.
    */
    public void addTableRow(final Link3 newItem) {
        // The table-row methods use "RDTableRow" with the same cast and null rules.
        this.checkModifiable();
        this.model.addNode(((ModelElement48)newItem).getModel2());
    }

    /** Remover for table row.
    */
    public void removeTableRow(final Link3 newItem) {
        this.checkModifiable();
        this.model.removeNode(((ModelElement48)newItem).getModel2());
    }

    /** Getter for table row.
    */
    public Link3 getTableRow(final int index) {
        return (Link3)this.create(this.model.getNode("RDTableRow", index));
    }

    /** Remover for table row.
    */
    public void removeTableRowAt(final int index) {
        this.checkModifiable();
        this.removeTableRow(this.getTableRow(index));
    }

    /** Setter for table rows.
    */
    public void setTableRows(final Link3[] newItems) {
        this.checkModifiable();
        final ElementList3 nodes = new ElementList3();
        for (int i = 0, count = (newItems == null) ? 0 : newItems.length; i < count; i++) {
            nodes.add(((ModelElement48)newItems[i]).getModel2());
        }
        this.model.setNodes(nodes);
    }

    /** Count for table rows.
    */
    public int getTableRowCount() {
        return this.model.countNodes("RDTableRow");
    }

    /** Iterator for table rows.
    */
    public Iterator tableRowIterator() {
        return new ElementIterator(this.model.nodeIterator("RDTableRow"));
    }

    /** Array getter for table rows.
    */
    public Link3[] getTableRows() {
        // Callers must handle a null result as well as an empty array.
        final ModelNode2[] nodes = this.model.getNodes("RDTableRow");
        if (nodes == null) {
            return null;
        }
        final int size = nodes.length;
        final Link3[] elements = new Link3[size];
        for (int i = 0; i < size; i++) {
            elements[i] = (Link3)this.create(nodes[i]);
        }
        return elements;
    }

    /** Creator for table row.
    */
    public Link3 newTableRow() {
        this.checkModifiable();
        return (Link3)this.create(this.model.getFirstNode("RDTableRow"));
    }

    /** Retriever for table row
    *  @param name Name of table row
    *  @return table row or null
    */
    public Link3 getTableRowByName(final String name) {
        return (Link3)this.create(this.model.getNodeByName("RDTableRow", name));
    }

    /** Adder for table cell.
    */
    public void addTableCell(final Footnote newItem) {
        // The table-cell methods use "RDTableCell" with the same cast and null rules.
        this.checkModifiable();
        this.model.addNode(((ModelElement48)newItem).getModel2());
    }

    /** Remover for table cell.
    */
    public void removeTableCell(final Footnote newItem) {
        this.checkModifiable();
        this.model.removeNode(((ModelElement48)newItem).getModel2());
    }

    /** Getter for table cell.
    */
    public Footnote getTableCell(final int index) {
        return (Footnote)this.create(this.model.getNode("RDTableCell", index));
    }

    /** Remover for table cell.
    */
    public void removeTableCellAt(final int index) {
        this.checkModifiable();
        this.removeTableCell(this.getTableCell(index));
    }

    /** Setter for table cells.
    */
    public void setTableCells(final Footnote[] newItems) {
        this.checkModifiable();
        final ElementList3 nodes = new ElementList3();
        for (int i = 0, count = (newItems == null) ? 0 : newItems.length; i < count; i++) {
            nodes.add(((ModelElement48)newItems[i]).getModel2());
        }
        this.model.setNodes(nodes);
    }

    /** Count for table cells.
    */
    public int getTableCellCount() {
        return this.model.countNodes("RDTableCell");
    }

    /** Iterator for table cells.
    */
    public Iterator tableCellIterator() {
        return new ElementIterator(this.model.nodeIterator("RDTableCell"));
    }

    /** Array getter for table cells.
    */
    public Footnote[] getTableCells() {
        final ModelNode2[] nodes = this.model.getNodes("RDTableCell");
        if (nodes == null) {
            return null;
        }
        final int size = nodes.length;
        final Footnote[] elements = new Footnote[size];
        for (int i = 0; i < size; i++) {
            elements[i] = (Footnote)this.create(nodes[i]);
        }
        return elements;
    }

    /** Creator for table cell.
    */
    public Footnote newTableCell() {
        this.checkModifiable();
        return (Footnote)this.create(this.model.getFirstNode("RDTableCell"));
    }

    /** Retriever for table cell
    *  @param name Name of table cell
    *  @return table cell or null
    */
    public Footnote getTableCellByName(final String name) {
        return (Footnote)this.create(this.model.getNodeByName("RDTableCell", name));
    }

    /** Adder for text.
    */
    public void addText(final Attachment newItem) {
        // The text methods use "RDText" with the same cast and null rules.
        this.checkModifiable();
        this.model.addNode(((ModelElement48)newItem).getModel2());
    }

    /** Remover for text.
    */
    public void removeText(final Attachment newItem) {
        this.checkModifiable();
        this.model.removeNode(((ModelElement48)newItem).getModel2());
    }

    /** Getter for text.
    */
    public Attachment getText(final int index) {
        return (Attachment)this.create(this.model.getNode("RDText", index));
    }

    /** Remover for text.
    */
    public void removeTextAt(final int index) {
        this.checkModifiable();
        this.removeText(this.getText(index));
    }

    /** Setter for texts.
    */
    public void setTexts(final Attachment[] newItems) {
        this.checkModifiable();
        final ElementList3 nodes = new ElementList3();
        for (int i = 0, count = (newItems == null) ? 0 : newItems.length; i < count; i++) {
            nodes.add(((ModelElement48)newItems[i]).getModel2());
        }
        this.model.setNodes(nodes);
    }

    /** Count for texts.
    */
    public int getTextCount() {
        return this.model.countNodes("RDText");
    }

    /** Iterator for texts.
    */
    public Iterator textIterator() {
        return new ElementIterator(this.model.nodeIterator("RDText"));
    }

    /** Array getter for texts.
    */
    public Attachment[] getTexts() {
        final ModelNode2[] nodes = this.model.getNodes("RDText");
        if (nodes == null) {
            return null;
        }
        final int size = nodes.length;
        final Attachment[] elements = new Attachment[size];
        for (int i = 0; i < size; i++) {
            elements[i] = (Attachment)this.create(nodes[i]);
        }
        return elements;
    }

    /** Creator for text.
    */
    public Attachment newText() {
        this.checkModifiable();
        return (Attachment)this.create(this.model.getFirstNode("RDText"));
    }

    /** Retriever for text
    *  @param name Name of text
    *  @return text or null
    */
    public Attachment getTextByName(final String name) {
        return (Attachment)this.create(this.model.getNodeByName("RDText", name));
    }

    /** Adder for spacing.
    */
    public void addSpacing(final Annotation newItem) {
        // The spacing methods use "RDSpacing" with the same cast and null rules.
        this.checkModifiable();
        this.model.addNode(((ModelElement48)newItem).getModel2());
    }

    /** Remover for spacing.
    */
    public void removeSpacing(final Annotation newItem) {
        this.checkModifiable();
        this.model.removeNode(((ModelElement48)newItem).getModel2());
    }

    /** Getter for spacing.
    */
    public Annotation getSpacing(final int index) {
        return (Annotation)this.create(this.model.getNode("RDSpacing", index));
    }

    /** Remover for spacing.
    */
    public void removeSpacingAt(final int index) {
        this.checkModifiable();
        this.removeSpacing(this.getSpacing(index));
    }

    /** Setter for spacings.
    */
    public void setSpacings(final Annotation[] newItems) {
        this.checkModifiable();
        final ElementList3 nodes = new ElementList3();
        // A null array is treated as empty. The loop completes before setNodes, so a failing
        // element changes nothing.
        for (int i = 0, count = (newItems == null) ? 0 : newItems.length; i < count; i++) {
            nodes.add(((ModelElement48)newItems[i]).getModel2());
        }
        this.model.setNodes(nodes);
    }

    /** Count for spacings.
    */
    public int getSpacingCount() {
        return this.model.countNodes("RDSpacing");
    }

    /** Iterator for spacings.
    */
    public Iterator spacingIterator() {
        return new ElementIterator(this.model.nodeIterator("RDSpacing"));
    }

    /** Array getter for spacings.
    */
    public Annotation[] getSpacings() {
        final ModelNode2[] nodes = this.model.getNodes("RDSpacing");
        if (nodes == null) {
            return null;
        }
        final int size = nodes.length;
        final Annotation[] elements = new Annotation[size];
        for (int i = 0; i < size; i++) {
            elements[i] = (Annotation)this.create(nodes[i]);
        }
        return elements;
    }

    /** Creator for spacing.
    */
    public Annotation newSpacing() {
        this.checkModifiable();
        return (Annotation)this.create(this.model.getFirstNode("RDSpacing"));
    }

    /** Retriever for spacing
    *  @param name Name of spacing
    *  @return spacing or null
    */
    public Annotation getSpacingByName(final String name) {
        return (Annotation)this.create(this.model.getNodeByName("RDSpacing", name));
    }

    /** Setter for flagA.
    */
    public void setFlagA(final int newFlagA) {
        this.checkModifiable();
        // The value is passed straight through with no range check at this level. The same holds
        // for flagB and flagC.
        this.model.setFlagA(newFlagA);
    }

    /** Getter for flagA.
    */
    public int getFlagA() {
        return this.model.getFlagA();
    }

    /** Setter for flagB.
    */
    public void setFlagB(final int newFlagB) {
        this.checkModifiable();
        this.model.setFlagB(newFlagB);
    }

    /** Getter for flagB.
    */
    public int getFlagB() {
        return this.model.getFlagB();
    }

    /** Setter for flagC.
    */
    public void setFlagC(final int newFlagC) {
        this.checkModifiable();
        this.model.setFlagC(newFlagC);
    }

    /** Getter for flagC.
    */
    public int getFlagC() {
        return this.model.getFlagC();
    }

    /** Setter for nameA.
    */
    public void setNameA(final String newNameA) {
        this.checkModifiable();
        // The string is passed through unchanged, null included. nameB and nameC behave the same.
        this.model.setNameA(newNameA);
    }

    /** Getter for nameA.
    */
    public String getNameA() {
        return this.model.getNameA();
    }

    /** Setter for nameB.
    */
    public void setNameB(final String newNameB) {
        this.checkModifiable();
        this.model.setNameB(newNameB);
    }

    /** Getter for nameB.
    */
    public String getNameB() {
        return this.model.getNameB();
    }

    /** Setter for nameC.
    */
    public void setNameC(final String newNameC) {
        this.checkModifiable();
        this.model.setNameC(newNameC);
    }

    /** Getter for nameC.
    */
    public String getNameC() {
        return this.model.getNameC();
    }

    /** Setter for owner.
    */
    public void setOwner(final PackageOwner newOwner) {
        this.checkModifiable();
        // A non-null owner must be a PackageWrapper, and its element field is stored rather than
        // the wrapper itself. Any other PackageOwner implementation throws ClassCastException.
        if (newOwner != null) {
            this.model.setOwner(((PackageWrapper)newOwner).element);
        } else {
            // The cast gives null the static type ModelOwner, which fixes the setOwner signature
            // it binds to.
            this.model.setOwner((ElementOwner)null);
        }
    }

    /** Getter for owner.
    */
    public PackageOwner getOwner() {
        // The model's owner is wrapped through create, the reverse of the unwrapping done in
        // setOwner.
        return (PackageOwner)this.create(this.model.getOwner());
    }
}
