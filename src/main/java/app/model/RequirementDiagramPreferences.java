package app.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Requirement-diagram options: user and default enumeration lists, an attribute display mode, and
 * the requirement ID prefix, suffix and digit count. Each setter fires a property change, and
 * writeTo/readFrom persist all of them as DataNode children.
 */
public class RequirementDiagramPreferences extends RecentHistory
{

   
   //
   // Static fields
   //
   public static final String REQUIREMENT_ENUM_ADDED_EVENT =       "RequirementDiagramEnumAdded";
   public static final String REQUIREMENT_ENUM_REMOVED_EVENT =     "RequirementDiagramEnumRemoved";
   public static final String DEFAULT_REQUIREMENT_ENUM_ADDED_EVENT =   "DefaultRequirementDiagramEnumAdded";
   public static final String DEFAULT_REQUIREMENT_ENUM_REMOVED_EVENT = "DefaultRequirementDiagramEnumRemoved";

   /**
    * attributes will be hidden
    */
   public static final byte ATTRIBUTES_HIDDEN = 0;
   /**
    * attributes will be shown
    */
   public static final byte ATTRIBUTES_SHOWN = 1;
   /**
    * attributes will be shown in compact format
    */
   public static final byte ATTRIBUTES_COMPACT = 2;
   /**
    * attributes will be shown in full format
    */
   public static final byte ATTRIBUTES_FULL = 3;
   /**
    * default showAttributes setting
    */
   public static final byte ATTRIBUTES_DEFAULT = ATTRIBUTES_SHOWN;
   public static final String SHOW_ATTRIBUTES_KEY =   "ShowAttributes";
   
  public static final boolean DEFAULT_SHOW_FLAG = false;

  public static final String DEFAULT_WRAP_MEMBER_KEY =  "DefaultWrapMember";
  public static final boolean DEFAULT_WRAP_MEMBER = false;

  public static final String SUPPORT_HTML_ATTRIBUTE_KEY = "SupportHTMLAttribute";   

    /**
     * The prefix and suffix placeholders are the same text. This class never substitutes them.
     */
    public static final String PROJECT_NAME_PREFIX = "{project_name}";
    public static final String DEFAULT_REQ_ID_PREFIX = "";
    public static final String REQ_ID_PREFIX_KEY = "ReqDIDPrefix";

    public static final String PROJECT_NAME_SUFFIX = "{project_name}";
    public static final String DEFAULT_REQ_ID_SUFFIX = "";
    public static final String REQ_ID_SUFFIX_KEY = "ReqDIDSuffix";
    
    /**
     * -1 marks the digit count as unset. Because the default is also -1, a default value cannot be
     * told apart from an unset one.
     */
    public static final int DEFAULT_REQ_ID_NUM_OF_DIGITS = -1;
    public static final int UNSET_REQ_ID_NUM_OF_DIGITS = -1;
    public static final String REQ_ID_NUM_OF_DIGITS_KEY = "ReqDIDNumOfDigits";



   // cached vector of enumerations
   private Collection enumerations = new ArrayList(16);
   /**
    * Array snapshot of the enumerations list. It is rebuilt only while enumerationsDirty is set,
    * so every change to the list must set the flag or readers see stale entries. The flag starts
    * true, so the first read builds the array.
    */
   private RequirementEnum[] enumerationArray = null;
   private boolean enumerationsDirty = true;
   // cached vector of default enumerations
   private Collection defaultEnumerations = new ArrayList(16);
   private RequirementEnum[] defaultEnumerationArray = null;
   private boolean defaultEnumerationsDirty = true;
   
   private byte showAttributes = ATTRIBUTES_DEFAULT;
   private boolean defaultWrapMember = DEFAULT_WRAP_MEMBER;
   private boolean supportHtmlAttribute = false;
   

   private String reqIdPrefix = DEFAULT_REQ_ID_PREFIX;
   private String reqIdSuffix = DEFAULT_REQ_ID_SUFFIX;
   private int reqIdNumOfDigits = DEFAULT_REQ_ID_NUM_OF_DIGITS;   

   public RequirementDiagramPreferences(){
     super();
   }

   /**
    * adds a new enumeration to the requirement
    * drawing options
    * @param enumeration
    * the enumeration to add
    */
   public void addEnumeration(RequirementEnum enumeration){
     // Duplicates and null are accepted, and the add event always fires.
     enumerations.add(enumeration);
     enumerationsDirty = true;
     fireChange(REQUIREMENT_ENUM_ADDED_EVENT,null,enumeration);
   }
   /**
    * removes an enumeration from the requirement
    * drawing options
    * @param enumeration, the enumeration to remove
    */
   public void removeEnumeration(RequirementEnum enumeration){
     // Only an actual removal marks the cache dirty and fires the event. Removing an absent
     // enumeration does nothing. Only the first equal entry is removed.
     if (enumerations.remove(enumeration))
     {
       enumerationsDirty = true;
       fireChange(REQUIREMENT_ENUM_REMOVED_EVENT,enumeration,null);
     }
   }

   /**
    * gets an enumeration by index from the
    * requirement drawing options
    * @param index
    * the index which is zero based
    * @return enumeration by index
    */
   public RequirementEnum getEnumeration(int index)
   {
     updateEnumerationArray();
     // An index outside 0 to count-1 throws ArrayIndexOutOfBoundsException. An entry may be null
     // after readFrom.
     return enumerationArray[index];
   }

   /**
    * returns an enumeration using its id
    * @param id
    * the enumeration id
    * @return enumeration that matches the given id or null
    * if one was not found
    */
   public RequirementEnum getEnumerationByName(String id)
   {
     // A null id matches nothing, and null entries are skipped. When ids repeat, the first match
     // in list order wins.
     if (id != null)
     {
       int i,count;

       updateEnumerationArray();
       RequirementEnum[] enumerations = enumerationArray;
       count = enumerations == null ? 0 : enumerations.length;
       for (i = 0; i < count; i++) {
         if (enumerations[i] != null && id.equals(enumerations[i].getId())) {
           return enumerations[i];
         }
       }
     }
     // enumeration was not found
     return null;
   }

   /**
    * checks to see if a given enumeration exists in
    * the enumerations for the requirement diagram options
    * @param enumeration, the enumeration to
    * look for
    * @return true if the enumeration exists
    */
   public boolean containsEnumeration(RequirementEnum enumeration){
     updateEnumerationArray();
     // The answer comes from the list itself, so the cache refresh above does not affect it.
     return(enumerations.contains(enumeration));
   }

   /**
    * gets the number of enumerations
    * @return number of enumerations
    */
   public int getEnumerationCount()
   {
     updateEnumerationArray();
     return((null == enumerationArray)?0:enumerationArray.length);
   }

   /**
    * returns the array of enumerations
    * @return enumeration array
    */
   public RequirementEnum[] getEnumerationArray() {
     updateEnumerationArray();
     // Returns the cached array itself. Writing into it changes what later getters return until
     // the next rebuild.
     return enumerationArray;
   }
   
   private void updateEnumerationArray() {
     if (enumerationsDirty) {
       enumerationsDirty = false;
       // Keeps list order. For example, three list entries give a length-3 array in the same
       // order.
       enumerationArray = new RequirementEnum[enumerations.size()];
       enumerations.toArray(enumerationArray);
     }
   }

   /**
    * adds a new default enumeration to the requirement
    * drawing options
    * @param enumeration
    * the enumeration to add
    */
   public void addDefaultEnumeration(RequirementEnum enumeration){
     defaultEnumerations.add(enumeration);
     defaultEnumerationsDirty = true;
     fireChange(DEFAULT_REQUIREMENT_ENUM_ADDED_EVENT,null,enumeration);
   }
   /**
    * removes a default enumeration from the requirement
    * drawing options
    * @param enumeration, the enumeration to remove
    */
   public void removeDefaultEnumeration(RequirementEnum enumeration){
     // Only an actual removal marks the default cache dirty and fires the event. An absent
     // enumeration is ignored.
     if (defaultEnumerations.remove(enumeration))
     {
       defaultEnumerationsDirty = true;
       fireChange(DEFAULT_REQUIREMENT_ENUM_REMOVED_EVENT,enumeration,null);
     }
   }

   /**
    * gets a default enumeration by index from the
    * requirement drawing options
    * @param index
    * the index which is zero based
    * @return enumeration by index
    */
   public RequirementEnum getDefaultEnumeration(int index)
   {
     updateDefaultEnumerationArray();
     // An index outside 0 to count-1 throws ArrayIndexOutOfBoundsException.
     return defaultEnumerationArray[index];
   }
   
   /**
    * returns a default enumeration using its id
    * @param id
    * the enumeration id
    * @return enumeration that matches the given id or null
    * if one was not found
    */
   public RequirementEnum getDefaultEnumerationByName(String id)
   {
     if (id != null)
     {
       int i,count;

       updateDefaultEnumerationArray();
       RequirementEnum[] defaultEnumerations = defaultEnumerationArray;
       count = defaultEnumerations == null ? 0 : defaultEnumerations.length;
       for (i = 0; i < count; i++) {
         if (defaultEnumerations[i] != null && id.equals(defaultEnumerations[i].getId())) {
           return defaultEnumerations[i];
         }
       }
     }
     // enumeration was not found
     return null;
   }

   /**
    * checks to see if a given enumeration exists in
    * the default enumerations for the requirement diagram options
    * @param enumeration, the enumeration to
    * look for
    * @return true if the enumeration exists
    */
   public boolean containsDefaultEnumeration(RequirementEnum enumeration){
     updateDefaultEnumerationArray();
     return(defaultEnumerations.contains(enumeration));
   }

   /**
    * gets the number of default enumerations
    * @return number of enumerations
    */
   public int getDefaultEnumerationCount()
   {
     updateDefaultEnumerationArray();
     return((null == defaultEnumerationArray)?0:defaultEnumerationArray.length);
   }

   /**
    * returns the array of defaultEnumerations
    * @return enumeration array
    */
   public RequirementEnum[] getDefaultEnumerationArray() {
     updateDefaultEnumerationArray();
     // Returns the cached array itself, not a copy.
     return defaultEnumerationArray;
   }
   
   private void updateDefaultEnumerationArray() {
     if (defaultEnumerationsDirty) {
       defaultEnumerationsDirty = false;
       defaultEnumerationArray = new RequirementEnum[defaultEnumerations.size()];
       defaultEnumerations.toArray(defaultEnumerationArray);
     }
   }

   /** set the show attributes setting
    * @param value  the requirements show attribute setting
    */
   public void setShowAttributes(byte value)
   {
       // The event fires before the value is checked. An unrecognized value is kept and only
       // logged. Recognized values are 0 to 3, and ATTRIBUTES_DEFAULT is 1, which is already among
       // them.
       byte old = showAttributes;
      showAttributes = value;
       fireChange( SHOW_ATTRIBUTES_KEY, new Byte(old), new Byte(value) );
      boolean ok = false;
      if (ATTRIBUTES_HIDDEN == value) ok = true;
      if (ATTRIBUTES_SHOWN == value) ok = true;
      if (ATTRIBUTES_COMPACT == value) ok = true;
      if (ATTRIBUTES_FULL == value) ok = true;
      if (ATTRIBUTES_DEFAULT == value) ok = true;
      if (!ok) {
         // bad value passed in - dump some info to the log
         Logger.error("unknown setting on VPPreference: " + this + "." + SHOW_ATTRIBUTES_KEY);
      }
   }

   /** get the show attributes preference of the user
    * @return the requirements show attribute setting
    */
   public byte getShowAttributes()
   {
      return showAttributes;
   }


  /**
    * Sets the default wrap member setting.
    *
    * @param newWrapMember new wrap setting.
    */
   public void setDefaultWrapMember( boolean newWrapMember )
   {
      boolean old = defaultWrapMember;
      defaultWrapMember = newWrapMember;
      fireChange( DEFAULT_WRAP_MEMBER_KEY, Boolean.valueOf(old), Boolean.valueOf(newWrapMember) );
   }


  /**
    * Returns the default wrap member setting.
    *
    * @return the default wrap member setting.
    */
   public boolean isDefaultWrapMember()
   {
      return defaultWrapMember;
   }


   /** set the show html attribute boolean
    * @param value  the REs show html attribute setting
    */
   public void setSupportHtmlAttribute(boolean value) {
     boolean old = this.supportHtmlAttribute;
     this.supportHtmlAttribute = value;
     fireChange( SUPPORT_HTML_ATTRIBUTE_KEY, Boolean.valueOf(old), Boolean.valueOf(value));
   }

   /**
    * get the show html attribute preference of the user
    * @return the REs show html attribute setting
    */
   public boolean isSupportHtmlAttribute() {
     return supportHtmlAttribute;
   }

 /**
    * set the REs id prefix
    * @param newReqIdPrefix  prefix for REs id
    */
   public void setReqIdPrefix(String newReqIdPrefix) {
     String old = reqIdPrefix;
     reqIdPrefix = newReqIdPrefix;
     fireChange( REQ_ID_PREFIX_KEY, old, newReqIdPrefix);
   }

   /**
    * get the REs id prefix
    * @return the prefix for REs id
    */
   public String getReqIdPrefix() {
     return reqIdPrefix;
   }

   /**
    * set the REs id suffix
    * @param newReqIdSuffix  suffix for REs id
    */
   public void setReqIdSuffix(String newReqIdSuffix) {
     String old = reqIdSuffix;
     reqIdSuffix = newReqIdSuffix;
     fireChange( REQ_ID_SUFFIX_KEY, old, newReqIdSuffix);
   }

   /**
    * get the REs id suffix
    * @return the REs id suffix
    */
   public String getReqIdSuffix() {
     return reqIdSuffix;
   }

   /**
    * The digit count is not range-checked. -1 means unset.
    */
   public void setReqIdNumOfDigits(int newReqIdNumOfDigits) {
     int old = reqIdNumOfDigits;
     reqIdNumOfDigits = newReqIdNumOfDigits;
     fireChange( REQ_ID_NUM_OF_DIGITS_KEY, new Integer(old), new Integer(newReqIdNumOfDigits));
   }

   public int getReqIdNumOfDigits() {
     return reqIdNumOfDigits;
   }

   /**
    * Writes the user enumerations, then the defaults, then the scalar settings. Each non-null
    * enumeration becomes a "content" child with ID and Name, plus an "Enumeration" child holding
    * one "content" per value. Null entries are not written.
    */
   @Override
   public void writeTo(DataNode node) {
     DataNode mainNode = node.getOrCreateChild("RequirementDiagramEnum");
     updateEnumerationArray();
     RequirementEnum[] enumerations = enumerationArray;
     int i,count;

     count = enumerations == null ? 0 : enumerations.length;
     for (i = 0; i < count; i++) {
       if (enumerations[i] != null) {
         RequirementEnum eNode = enumerations[i];
         DataNode fNode = mainNode.addChild("content");
         fNode.setAttribute("ID",eNode.getId());
         fNode.setAttribute("Name",eNode.getName());
         DataNode pNode = fNode.getOrCreateChild("Enumeration");
         int j,nCount;
         String[] enumeration = eNode.getValues();
         nCount = enumeration == null ? 0 : enumeration.length;
         for (j = 0; j < nCount; j++) {
           String stereotype = enumeration[j];
           DataNode sNode = pNode.addChild("content");
           sNode.setAttribute("value",stereotype);
         }

       }
     }

     mainNode = node.getOrCreateChild("DefaultRequirementDiagramEnum");
     updateDefaultEnumerationArray();
     enumerations = defaultEnumerationArray;

     count = enumerations == null ? 0 : enumerations.length;
     for (i = 0; i < count; i++) {
       if (enumerations[i] != null) {
         RequirementEnum eNode = enumerations[i];
         DataNode fNode = mainNode.addChild("content");
         fNode.setAttribute("ID",eNode.getId());
         fNode.setAttribute("Name",eNode.getName());
         DataNode pNode = fNode.getOrCreateChild("Enumeration");
         int j,nCount;
         String[] enumeration = eNode.getValues();
         nCount = enumeration == null ? 0 : enumeration.length;
         for (j = 0; j < nCount; j++) {
           String stereotype = enumeration[j];
           DataNode sNode = pNode.addChild("content");
           sNode.setAttribute("value",stereotype);
         }

       }
     }

      // The mode is stored as a short. readFrom reads it as an int and casts it back to byte.
      byte savedAttributes = showAttributes;
      node.getOrCreateChild( SHOW_ATTRIBUTES_KEY ).setInt("value", ( short )savedAttributes );

      boolean savedWrapMember = defaultWrapMember;
      node.getOrCreateChild( DEFAULT_WRAP_MEMBER_KEY ).setBoolean("value", savedWrapMember);
      
      boolean savedSupportHtml = supportHtmlAttribute;
      node.getOrCreateChild( SUPPORT_HTML_ATTRIBUTE_KEY ).setBoolean("value", savedSupportHtml);

      String savedReqIdPrefix = reqIdPrefix;
      node.getOrCreateChild( REQ_ID_PREFIX_KEY ).setAttribute("value", savedReqIdPrefix);
  
      String savedReqIdSuffix = reqIdSuffix;
      node.getOrCreateChild( REQ_ID_SUFFIX_KEY ).setAttribute("value", savedReqIdSuffix);
  
      int savedReqIdNumOfDigits = reqIdNumOfDigits;
      node.getOrCreateChild( REQ_ID_NUM_OF_DIGITS_KEY ).setInt("value", savedReqIdNumOfDigits);
   }

   /**
    * Loaded enumerations are appended to whatever the lists already hold, because nothing is
    * cleared first. No property-change events fire while loading.
    */
   @Override
   public void readFrom(DataNode node) {
     DataNode enumerationsNode = node.getChild("RequirementDiagramEnum",0);
     if (enumerationsNode != null) {
       Iterator eNodes = enumerationsNode.getChildren("content");
       if (eNodes != null && eNodes.hasNext()) {
         while (eNodes.hasNext()) {
           RequirementEnum enumeration = null;
           DataNode eNode = (DataNode)eNodes.next();
           // a null node still adds a (null) entry
           if (eNode != null) {
             enumeration = new RequirementEnum();
             enumeration.setId(eNode.getAttribute("ID"));
             enumeration.setName(eNode.getAttribute("Name"));
             ArrayList enums = new ArrayList();
             DataNode pNode = eNode.getChild("Enumeration",0);
             if (pNode != null) {
               Iterator sNodes = pNode.getChildren("content");
               if (sNodes != null) {
                 while (sNodes.hasNext()) {
                   String s = null;
                   DataNode sNode = (DataNode)sNodes.next();
                   if (sNode != null) {
                     // A value child with no "value" attribute gives a null entry, so positions
                     // stay aligned with the stored children.
                     s = sNode.getAttribute("value",null);
                   }
                   enums.add(s);
                 }
               }
             }
             String[] ss = new String[enums.size()];
             int i;
             // Copies the list into the array from the end backwards, and the result keeps list
             // order. For example, [a,b,c] fills ss[2]=c, then ss[1]=b, then ss[0]=a.
             for (i = enums.size()-1; i >= 0; i--) {
               ss[i] = (String)enums.get(i);
             }
             enumeration.setValues(ss);
           }

           enumerations.add(enumeration);
         } // while

         // The cache is marked dirty only when at least one content child was read.
         this.enumerationsDirty = true;
       }
     }


     enumerationsNode = node.getChild("DefaultRequirementDiagramEnum",0);
     if (enumerationsNode != null) {
       Iterator eNodes = enumerationsNode.getChildren("content");
       if (eNodes != null && eNodes.hasNext()) {
         while (eNodes.hasNext()) {
           RequirementEnum enumeration = null;
           DataNode eNode = (DataNode)eNodes.next();
           // a null node still adds a (null) entry
           if (eNode != null) {
             enumeration = new RequirementEnum();
             enumeration.setId(eNode.getAttribute("ID"));
             enumeration.setName(eNode.getAttribute("Name"));
             ArrayList enums = new ArrayList();
             DataNode pNode = eNode.getChild("Enumeration",0);
             if (pNode != null) {
               Iterator sNodes = pNode.getChildren("content");
               if (sNodes != null) {
                 while (sNodes.hasNext()) {
                   String s = null;
                   DataNode sNode = (DataNode)sNodes.next();
                   if (sNode != null) {
                     s = sNode.getAttribute("value",null);
                   }
                   enums.add(s);
                 }
               }
             }
             String[] ss = new String[enums.size()];
             int i;
             for (i = enums.size()-1; i >= 0; i--) {
               ss[i] = (String)enums.get(i);
             }
             enumeration.setValues(ss);
           }

           defaultEnumerations.add(enumeration);
         } // while

         this.defaultEnumerationsDirty = true;
       }
     }

      // Each scalar setting keeps its current value when its child node or attribute is absent.
      byte value = showAttributes;
      DataNode data = node.getChild( SHOW_ATTRIBUTES_KEY, 0 );
      if (null != data) {
         // Narrowing cast: a stored 300 would become 44, because 300 - 256 = 44.
         value = ( byte )data.getInt( "value", value );
      }
      showAttributes = value;

      boolean flag = defaultWrapMember;
      data = node.getChild( DEFAULT_WRAP_MEMBER_KEY, 0 );
      if (null != data) {
         flag = data.getBoolean( "value", flag );
      }
      defaultWrapMember = flag;
      
      flag = supportHtmlAttribute;
      data = node.getChild( SUPPORT_HTML_ATTRIBUTE_KEY, 0 );
      if (null != data) {
         flag = data.getBoolean( "value", flag );
      }
      supportHtmlAttribute = flag;

      String str = reqIdPrefix;

      data = node.getChild( REQ_ID_PREFIX_KEY, 0 );
      if (null != data) {
         str = data.getAttribute( "value", str);
      }
      reqIdPrefix = str;

      str = reqIdSuffix;
      data = node.getChild( REQ_ID_SUFFIX_KEY, 0 );
      if (null != data) {
         str = data.getAttribute( "value", str );
      }
      reqIdSuffix = str;

      int iValue = reqIdNumOfDigits;
      data = node.getChild( REQ_ID_NUM_OF_DIGITS_KEY, 0 );
      if (null != data) {
         iValue = data.getInt( "value", iValue );
      }
      reqIdNumOfDigits = iValue;

   }
}
