package app.model;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;

/**
 * Builds page-label ranges keyed by 0-based start page and reads them back from a document
 * catalog.
 */
public class PageLabelSupport {
   public static final int STYLE_DECIMAL = 0;
   public static final int STYLE_UPPER_ROMAN = 1;
   public static final int STYLE_LOWER_ROMAN = 2;
   public static final int STYLE_UPPER_ALPHA = 3;
   public static final int STYLE_LOWER_ALPHA = 4;
   public static final int STYLE_NONE = 5;
   static PdfNames[] labelStyles;
   private HashMap pageLabels;

   public PageLabelSupport() {
      this.pageLabels = new HashMap();
      // Page 1 starts as decimal labels from 1, so a range covering the first page always exists.
      this.setPageLabel(1, STYLE_DECIMAL, (String)null, 1);
   }

   /**
    * style is the 1-based start page and is stored under key style-1. page indexes labelStyles,
    * and a value outside 0..4 such as STYLE_NONE writes no style. obj is the first number shown.
    * Example: (3, STYLE_LOWER_ROMAN, null, 1) stores key 2 with style r.
    */
   public void setPageLabel(int style, int page, String other, int obj) {
      if (style >= 1 && obj >= 1) {
         CosDictionary names = new CosDictionary();
         if (page >= 0 && page < labelStyles.length) {
            names.put(PdfNames.STYLE, labelStyles[page]);
         }

         if (other != null) {
            // The prefix is encoded as UnicodeBig text.
            names.put(PdfNames.PREFIX, new PdfString(other, "UnicodeBig"));
         }

         // START is left out for 1, the number a range starts at when it has no START.
         if (obj != 1) {
            names.put(PdfNames.START, new PdfNumber(obj));
         }

         // Setting the same start page again replaces that range.
         this.pageLabels.put(new Integer(style - 1), names);
      } else {
         throw new IllegalArgumentException("In a page label the page numbers must be greater or equal to 1.");
      }
   }

   public void setPageLabel(int style, int page, String object) {
      this.setPageLabel(style, page, object, 1);
   }

   public void setPageLabel(int style, int object) {
      this.setPageLabel(style, object, (String)null, 1);
   }

   public void setPageLabel(PageLabelSpec spec) {
      // The spec's pageNumber becomes the start page and its style becomes the labelStyles index.
      this.setPageLabel(spec.pageNumber, spec.style, spec.prefix, spec.firstPage);
   }

   public void removePageLabel(int v) {
      // Page 1's range is never removed, so removal leaves key 0 in place.
      if (v <= 1) {
         return;
      }

      this.pageLabels.remove(new Integer(v - 1));
   }

   CosDictionary getLabelDictionary(PdfDocument document) {
      try {
         return PageCodec.encodeEntries(this.pageLabels, document);
      } catch (IOException exce) {
         // The checked IOException is rethrown as WrappedException.
         throw new WrappedException(exce);
      }
   }

   /**
    * Returns one label per page, or null when the catalog has no PageLabels entry.
    */
   public static String[] getPageLabelStrings(PageGeometry geom) {
      int pcount = geom.getPageCount();
      CosDictionary catalog = geom.getCatalog();
      CosDictionary names = (CosDictionary)PageGeometry.resolve(catalog.get(PdfNames.PAGE_LABELS));
      if (names == null) {
         return null;
      } else {
         String[] result = new String[pcount];
         HashMap entries = PageCodec.decodeMap(names);
         // Counter, prefix and style carry over from page to page until a page that starts a
         // range.
         int start = 1;
         String prefix = "";
         char style = 68;

         for(int p = 0; p < pcount; ++p) {
            Integer pi = new Integer(p);
            if (entries.containsKey(pi)) {
               CosDictionary names_ = (CosDictionary)PageGeometry.resolve((PdfObject)entries.get(pi));
               if (names_.hasKey(PdfNames.START)) {
                  start = ((PdfNumber)names_.get(PdfNames.START)).intValue();
               } else {
                  // A range without START restarts its count at 1.
                  start = 1;
               }

               // The prefix and style change only when the new range sets them.
               if (names_.hasKey(PdfNames.PREFIX)) {
                  prefix = ((PdfString)names_.get(PdfNames.PREFIX)).stringValue();
               }

               // the style letter follows the name's leading character
               if (names_.hasKey(PdfNames.STYLE)) {
                  style = ((PdfNames)names_.get(PdfNames.STYLE)).toString().charAt(1);
               }
            }

            // Example: a range at key 2 with prefix "A-", START 5 and decimal style labels pages 3
            // and 4 as.
            switch(style) {
            case 'A':
               result[p] = prefix + AlphaNumerals.toAlphaUpperCase(start);
               break;
            case 'R':
               result[p] = prefix + RomanNumerals.toRomanUpperCase(start);
               break;
            case 'a':
               result[p] = prefix + AlphaNumerals.toAlphaText(start);
               break;
            case 'r':
               result[p] = prefix + RomanNumerals.toRomanText(start);
               break;
            default:
               result[p] = prefix + start;
            }

            ++start;
         }

         return result;
      }
   }

   /**
    * Returns the ranges sorted by start page, or null when the catalog has no PageLabels entry.
    */
   public static PageLabelSpec[] getPageLabelRanges(PageGeometry geom) {
      CosDictionary catalog = geom.getCatalog();
      CosDictionary names = (CosDictionary)PageGeometry.resolve(catalog.get(PdfNames.PAGE_LABELS));
      if (names == null) {
         return null;
      } else {
         HashMap map = PageCodec.decodeMap(names);
         Integer[] l = new Integer[map.size()];
         Integer[] res = (Integer[])map.keySet().toArray(l);
         Arrays.sort(res);
         PageLabelSpec[] result = new PageLabelSpec[map.size()];

         for(int p = 0; p < res.length; ++p) {
            Integer pi = res[p];
            CosDictionary names_ = (CosDictionary)PageGeometry.resolve((PdfObject)map.get(pi));
            int start;
            if (names_.hasKey(PdfNames.START)) {
               start = ((PdfNumber)names_.get(PdfNames.START)).intValue();
            } else {
               start = 1;
            }

            String prefix;
            if (names_.hasKey(PdfNames.PREFIX)) {
               prefix = ((PdfString)names_.get(PdfNames.PREFIX)).stringValue();
            } else {
               prefix = "";
            }

            int style;
            // Style letters map back to the STYLE_ constants, and a range with no style becomes
            // STYLE_NONE.
            if (names_.hasKey(PdfNames.STYLE)) {
               switch(((PdfNames)names_.get(PdfNames.STYLE)).toString().charAt(1)) {
               case 'A':
                  style = 3;
                  break;
               case 'R':
                  style = 1;
                  break;
               case 'a':
                  style = 4;
                  break;
               case 'r':
                  style = 2;
                  break;
               default:
                  style = 0;
               }
            } else {
               style = 5;
            }

            // pi + 1 turns the 0-based key back into the 1-based page that setPageLabel takes.
            result[p] = new PageLabelSpec(pi + 1, style, prefix, start);
         }

         return result;
      }
   }

   static {
      // Entries line up with STYLE_DECIMAL to STYLE_LOWER_ALPHA. STYLE_NONE (5) falls past the
      // end, so no style is written.
      labelStyles = new PdfNames[]{PdfNames.DECIMAL, PdfNames.UPPER_ROMAN, new PdfNames("r"), PdfNames.UPPER_ALPHA, new PdfNames("a")};
   }
}
