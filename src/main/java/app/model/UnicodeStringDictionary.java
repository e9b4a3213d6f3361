package app.model;

/**
 * A dictionary holding title, owner, flag, string and numeric value entries.
 */
public class UnicodeStringDictionary extends CosDictionary
{
   /**
    * Constructs a UnicodeStringDictionary.
    *
    * @param kid the dictionary to nest, may be null
    */
   public UnicodeStringDictionary(UnicodeStringDictionary kid)
   {
      // A dictionary built this way is always typed OWNER. The nested entry is set only for a
      // non-null kid.
      put(PdfNames.TYPE, PdfNames.OWNER);
      if (kid != null) {
         setNested(kid);
      }
   }
   /**
    * Constructs a UnicodeStringDictionary.
    *
    * @param bKid indicate if the dictionary is a kid
    */
   public UnicodeStringDictionary(boolean bKid)
   {
      // true types the dictionary as KID and false as OWNER.
      if (bKid) {
         put(PdfNames.TYPE, PdfNames.KID);
      }
      else {
         put(PdfNames.TYPE, PdfNames.OWNER);
      }
   }
   /**
    * Adds the title key.
    *
    * @param title the title
    */
   public void setTitle(String title)
   {
      // The title is stored with no encoding given, unlike the value written by setUnicodeValue.
      put(PdfNames.TITLE, new PdfString(title, null));
   }
   /**
    * Adds the owner key.
    *
    * @param owner the owner
    */
   public void setOwner(String owner)
   {
      put(PdfNames.OWNER, new PdfString(owner, null));
   }
   /**
    * Adds the field flag to the dictionary.
    *
    * @param flags the flags
    */
   public void setFlags(int flags)
   {
      put(PdfNames.KEY_2, new PdfNumber(flags));
   }
   /**
    * Adds the unicode value key.
    *
    * @param val the unicode value to add
    */
   public void setUnicodeValue(String val)
   {
      // Written as UnicodeBig to the VALUE key, which setNumericValue also writes.
      put(PdfNames.VALUE, new PdfString(val, "UnicodeBig"));
   }
   /**
    * Adds the numeric value key.
    *
    * @param val the numeric value
    */
   public void setNumericValue(int val)
   {
      put(PdfNames.VALUE, new PdfNumber(val));
   }
   /**
    * Puts the given dictionary inside of this one.
    *
    * @param nested the nested dictionary
    */
   public void setNested(UnicodeStringDictionary nested)
   {
      // Stored under the NESTED key.
      put(PdfNames.NESTED, nested);
   }
}
