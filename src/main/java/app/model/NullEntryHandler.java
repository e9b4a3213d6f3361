package app.model;

// Handler that holds no entries and answers every query with an empty value.
public class NullEntryHandler implements EntryHandler {
   public HandlerEntry[] getEntries() {
      // Returns null rather than an empty array, so callers must check.
      return null;
   }

   /**
    * Adds and removes are ignored, so getCount and findEntry never see an entry.
    */
   public void addEntry(HandlerEntry entry) {
   }

   public void removeEntry(HandlerEntry entry) {
   }

   public void setName(String name) {
   }

   public HandlerEntry findEntry(String name) {
      return null;
   }

   public boolean isEmpty() {
      return false;
   }

   public String getPath() {
      return "";
   }

   public int getCount() {
      return 0;
   }

   public String getVersion() {
      return "";
   }

   public String getLabel() {
      return "";
   }
}
