package app.model;

/**
 * A list whose items get ZapfDingbats number glyphs as bullets.
 * The bullet type picks the glyph range: 0 starts at 171, 1 at 181,
 * 2 at 191 and any other value at 201.
 * @see ListItemBase
 * @see ListBase
 */

public class BulletList extends ListBase {
   
   // membervariables
   
   /** This is the type of bullet. */
   protected int bulletType;
   
   // constructors
   
   /**
    * Constructs an <CODE>BulletList</CODE>.
    *
    * @param       bullet          the bullet type.
    */
   
   public BulletList(int bullet) {
         super(true);
      bulletType = bullet;
      // The size is read before the font is replaced, so bullets keep the current size.
      float bulletSize = fontHolder.getFont().getSize();
      fontHolder.setFont(FontProvider.getFont("ZapfDingbats", bulletSize, 0));
      separator = " ";
   }
   
   /**
    * Constructs an <CODE>BulletList</CODE>.
    *
    * @param       bullet          the bullet type.
    * @param       indentation     the indentation
    */
   
   public BulletList(int bullet, int indentation) {
      super(true, indentation);
      bulletType = bullet;
      float bulletSize = fontHolder.getFont().getSize();
      fontHolder.setFont(
            FontProvider.getFont("ZapfDingbats", bulletSize, 0));
      separator = " ";
   }
   
   /**
    * Changes the bullet type.
    *
    * @param	type the new type
    */
   
   public void setBulletType(int type) { bulletType = type; }
   
   /**
    * Gets the bullet type.
    *
    * @return	a value
    */
   
   public int getBulletType() { return bulletType; }
   
   /**
    * Adds a list item, a nested list or a <CODE>String</CODE> to the list.
    *
    * @param  o        the object to add.
    * @return  whether the object was added
    */
   
   public boolean add(Object o) {
      if (o instanceof ListItemBase) {
         ListItemBase item = (ListItemBase) o;
         ChunkBuilder chunk = new ChunkBuilder(writer, fontHolder.getFont());
         switch (bulletType) {
            case 0:
               // With counter 0, two items already present and type 0, the glyph is 0 + 2 + 171 =
               // 173.
               chunk.append(String.valueOf((char)(counter + items.size() + 171)));
               break;
            case 1:
               chunk.append(String.valueOf((char)(counter + items.size() + 181)));
               break;
            case 2:
               chunk.append(
                 String.valueOf((char)(counter + items.size() + 191)));
               break;
            default:
               chunk.append(String.valueOf((char)(counter + items.size() + 201)));
               break;
         }
         chunk.append(this.separator);
         item.setBullet(chunk);
            item.setSpacing(suffix, leading);
         item.setRightIndent(0.0F);
         return items.add(item);
      }
      else if (o instanceof ListBase){
         ListBase nested = (ListBase) o;
            // Each nested list's suffix grows by this list's suffix.
            nested.setSuffix(nested.getSuffix() + suffix);
         // A nested list takes a slot in items but gets no number, so lowering counter keeps
         // numbering in step. From counter 0, after [item, nested] the next item gets -1 + 2 = 1,
         // as if the nested list were absent.
         counter--;
         return items.add(nested);
      }
      else if (o instanceof String ) {
         // A String is wrapped as a new item and takes the numbered path.
         return this.add(new ListItemBase((String)o));
      }
      // Any other type is rejected and nothing is added.
      return false;
   }
}
/**
 * End of "BulletList".
 */
