/*
 * Presents a domain model node's "DBTableDomain" references as a collection of table elements.
 * Each read asks the domain node for ModelNode2 references under that key and wraps each one with
 * create. Each change first calls checkModifiable and then passes the unwrapped model node back to
 * the domain node.
 */
package app.model;

import java.util.Iterator;

public class DBTableDomainCollection extends ModelElement48 implements DBTableCollection {

   public DBTableDomainCollection(ModelNode2 newDomain) {

      domainElement = (DomainModelNode) newDomain;
   }

   @Override
   public ModelNode2 getModel2() {
      return (domainElement);
   }

   public void addTable(DBTableDomainElement table) {
      checkModifiable();
      domainElement.addDomainTable(((ModelElement48) table).getModel2());
   }

   public void removeTable(DBTableDomainElement table) {
      checkModifiable();
      domainElement.removeDomainTable(((ModelElement48) table).getModel2());
   }

   public DBTableDomainElement getTable(int index) {
      return ((DBTableDomainElement) create(domainElement.getReference("DBTableDomain", index)));
   }

   /**
    * Looks the table up by index and then removes it by identity, so checkModifiable runs twice on
    * this path.
    */
   public void removeTableAt(int index) {
      checkModifiable();
      removeTable(getTable(index));
   }

   public void setTables(DBTableDomainElement[] tables) {
      checkModifiable();
      ElementList3 elements = new ElementList3();
      // A null array counts as empty, so the domain node receives an empty list instead of the
      // loop throwing NullPointerException.
      int count = (tables == null ? 0 : tables.length);
      for (int i = 0; i < count; i++) {
         elements.add(((ModelElement48) tables[i]).getModel2());
      }
      domainElement.setDomainTables(elements);
   }

   public int size() {

      return domainElement.getReferenceCount("DBTableDomain");

   }

   public Iterator iterator() {
      return new ElementIterator(domainElement.getReferenceIterator("DBTableDomain"));
   }

   public DBTableDomainElement[] toArray() {
      ModelNode2[] arr = domainElement.getReferences("DBTableDomain");
      // A null result from the domain node is passed on as null, not as an empty array.
      if (arr == null) {
         return (null);
      } else {
         int count = arr.length;
         DBTableDomainElement[] columns = new DBTableDomainElement[count];
         for (int i = 0; i < count; i++) {
            columns[i] = (DBTableDomainElement) create(arr[i]);
         }
         return (columns);
      }
   }

   /**
    * Creates a new "DBTableDomain" reference through createReference rather than reading an
    * existing one, so the collection must be modifiable.
    */
   public DBTableDomainElement getFirstTable() {
      checkModifiable();
      return ((DBTableDomainElement) create(domainElement.createReference("DBTableDomain")));
   }

   public DBTableDomainElement getTableByName(String tableName) {
      return ((DBTableDomainElement) create(domainElement.findReference("DBTableDomain", tableName)));
   }

   protected final DomainModelNode domainElement;
}
