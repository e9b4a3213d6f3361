package app.model;

/**
 * Holds settings for a SettingsSource. Most setters store whatever they are given, including null.
 */
public class SettingsBean extends SubjectHolder
{
   private String name;
   
   private String description;
   
   private String notes;
   
   private String author;
   
   private String title;
   
   private String label;
   
   private RelationEndpoints owner;
   
   private boolean enabled;
   
   private boolean visible;
   
   private String kind;
   
   private String ref;
   
   public SettingsBean( UmlSubject source )
   {
      super( source );
   }
   
   /**
    * @return Returns the name.
    */
   public String getName()
   {
      return name;
   }
   
   /**
    * @param name The name to set.
    */
   public void setName( String name )
   {
      this.name = name;
   }
   
   /**
    * @return Returns the description.
    */
   public String getDescription()
   {
      return description;
   }
   
   /**
    * @param description The description to set.
    */
   public void setDescription( String description )
   {
      this.description = description;
   }
   
   /**
    * @return Returns the notes.
    */
   public String getNotes()
   {
      return notes;
   }
   
   /**
    * @param notes The notes to set.
    */
   public void setNotes( String notes )
   {
      // A null or blank value is ignored and the previous notes are kept, so notes cannot be
      // cleared through this setter.
      if( notes != null && notes.trim().length() > 0 )
         this.notes = notes;
   }
   
   /**
    * @return Returns the author.
    */
   public String getAuthor()
   {
      return author;
   }
   
   /**
    * @param author The author to set.
    */
   public void setAuthor( String author )
   {
      this.author = author;
   }
   
   /**
    * @return Returns the title.
    */
   public String getTitle()
   {
      return title;
   }
   
   /**
    * @param title The title to set.
    */
   public void setTitle( String title )
   {
      // A null or blank value is ignored and the previous title is kept, so the title cannot be
      // cleared through this setter.
      if( title != null && title.trim().length() > 0 )
         this.title = title;
   }
   
   /**
    * @return Returns the label.
    */
   public String getLabel()
   {
      return label;
   }
   
   /**
    * @param label The label to set.
    */
   public void setLabel( String label )
   {
      // Unlike title and notes, the label accepts null or blank values.
      this.label = label;
   }
   
   /**
    * @return Returns the enabled.
    */
   public boolean isEnabled()
   {
      return enabled;
   }
   
   /**
    * @param enabled The enabled to set.
    */
   public void setEnabled( boolean enabled )
   {
      this.enabled = enabled;
   }
   
   /**
    * @return Returns the visible.
    */
   public boolean isVisible()
   {
      return visible;
   }
   
   /**
    * @param visible The visible to set.
    */
   public void setVisible( boolean visible )
   {
      this.visible = visible;
   }

   /**
    * @return Returns the owner.
    */
   public RelationEndpoints getOwner()
   {
      return owner;
   }
   
   /**
    * @param owner The owner to set.
    */
   public void setOwner( RelationEndpoints owner )
   {
      this.owner = owner;
   }

   /**
    * @return Returns the kind.
    */
   public String getKind( )
   {
      return kind;
   }

   /**
    * @param kind The kind to set.
    */
   public void setKind( String kind )
   {
      this.kind = kind;
   }

   /**
    * @return Returns the ref.
    */
   public String getRef( )
   {
      return ref;
   }

   /**
    * @param ref The ref to set.
    */
   public void setRef( String ref )
   {
      this.ref = ref;
   }
}
