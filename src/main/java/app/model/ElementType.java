/*
 * Base descriptor for model element types. Each instance holds a type name, Java class, default
 * size, child and subdiagram flags, name lists and an ordered attribute list. A static map from
 * type names to descriptors is filled lazily, once, on the first forName call, and forName and
 * register both lock that map. Subclasses append attributes after the three every type starts with
 * and supply newModelElement. acceptsName treats listedNames as an allow list, or as a deny list
 * for exclusive types.
 */
package app.model;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * A generic superclass for element types in the model.
 */
public abstract class ElementType {

   public ElementType(
         Class javaClass,
         String elementType,
         boolean allowChildren,
         int defaultWidth,
         String[] listedNames,
         int defaultHeight,
         boolean allowSubdiagram,
         String[] hiddenNames,
         String[] requiredNames,
         boolean exclusive,
         boolean creatable,
         boolean resizable,
         boolean autoName) {
      // A subdiagram without children only causes a warning: construction continues and both flags
      // are stored as given.
      if (allowSubdiagram && !allowChildren) {
         Logger.warn("Allow subdiagram but not allow children: " +
                          elementType);
      }
      this.javaClass = javaClass;
      this.creatable = creatable;
      this.resizable = resizable;
      this.autoName = autoName;
      this.requiredNames = requiredNames;
      this.exclusive = exclusive;
      this.defaultHeight = defaultHeight;
      this.allowSubdiagram = allowSubdiagram;
      this.hiddenNames = hiddenNames;
      this.elementType = elementType;
      this.defaultWidth = defaultWidth;
      this.allowChildren = allowChildren;
      this.listedNames = listedNames;
      // Every type starts with name, parent and modelType at indexes 0, 1 and 2, so attributes
      // that subclasses add begin at index 3 for getAttribute.
      attributes = new ArrayList();
      addAttribute(new AttributeDescriptor("name", 17));
      addAttribute(new AttributeDescriptor("parent", 11));
      addAttribute(new AttributeDescriptor("modelType", 14));
   }

   public abstract ModelNode2 newModelElement();

   /**
    * The registered type of that name, or null when no descriptor of it has been constructed.
    * The first call constructs the descriptors that app/model/metaclasses.txt lists.
    */
   public static ElementType forName(String elementType) {
      // loaded is set before loading starts, so a descriptor constructor on the same thread that
      // calls forName re-enters the lock and sees the partly filled map instead of recursing. A
      // failed load is never retried.
      synchronized (TYPES) {
         if (!loaded) {
            loaded = true;
            loadDescriptors();
         }
         return (ElementType) TYPES.get(elementType);
      }
   }

   /**
    * Constructs each descriptor class named in the list, one class name a line; each registers
    * itself. A class that cannot be constructed is logged and skipped.
    */
   private static void loadDescriptors() {
      // The path is resolved relative to this class's package. If the resource is missing, one
      // warning is logged and, because loaded is already true, every later forName returns null.
      InputStream in = ElementType.class.getResourceAsStream("metaclasses.txt");
      if (in == null) {
         Logger.warn("No metaclass list");
         return;
      }
      try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"))) {
         for (String line = reader.readLine(); line != null; line = reader.readLine()) {
            // Blank lines are skipped and names are trimmed. Each listed class needs a public
            // no-argument constructor, since getConstructor() with no arguments finds only public
            // ones.
            if (line.trim().length() > 0) {
               try {
                  Class.forName(line.trim()).getConstructor().newInstance();
               } catch (Exception | LinkageError e) {
                  Logger.warn(e);
               }
            }
         }
      } catch (IOException e) {
         Logger.warn(e);
      }
   }

   /**
    * Read and written only inside forName's block synchronized on TYPES.
    */
   private static boolean loaded;

   /**
    * Makes the type known to forName under its element type name; a later type of the same name
    * replaces it.
    */
   protected static void register(ElementType type) {
      synchronized (TYPES) {
         TYPES.put(type.elementType, type);
      }
   }

   /**
    * Raw map from element type name to descriptor. Every access in this class is synchronized on
    * the map itself.
    */
   private static final Map TYPES = new HashMap();

   public void addAttribute(AttributeDescriptor attribute) {
      attributes.add(attribute);
   }

   /**
    * Builds a new array on each call, so callers can reorder or clear it without touching the
    * list; the descriptors themselves are shared.
    */
   public AttributeDescriptor[] getAttributes() {
      return
      (AttributeDescriptor[])
      attributes.
      toArray(new AttributeDescriptor[attributes.size()]);
   }

   public final AttributeDescriptor getAttribute(int i) {
      return (AttributeDescriptor) attributes.get(i);
   }

   public final int getAttributeCount() {
      return attributes.size();
   }

   public final Iterator iterateAttributes() {
      return attributes.iterator();
   }

   /**
    * Linear scan in insertion order, and the first match wins, so a later descriptor with a
    * duplicate name is never returned. Returns null when no name matches.
    */
   public final AttributeDescriptor findAttribute(String name) {
      int count = getAttributeCount();
      for (int i = 0; i < count; i++) {
         AttributeDescriptor attribute = getAttribute(i);
         if (attribute.getName().equals(name)) {
            return attribute;
         }
      }
      return null;
   }

   public boolean hasNoAttributes() {
      return getAttributeCount() == 0;
   }

   public Class getJavaClass() {
      return javaClass;
   }

   public final void setCaption(String caption) {
      this.caption = caption;
   }
   private static MessageCatalog RESOURCES = MessageCatalog.getInstance();

   protected static String localize(String key) {
      // The names in TYPE_NAMES are returned unchanged and every other key goes to the catalog.
      // The match is case-sensitive: localize("Package") returns "Package", while "package" is
      // looked up in RESOURCES.
      for (int i = TYPE_NAMES.length - 1; i >= 0; --i) {
         if (TYPE_NAMES[i].equals(key)) {
            return key;            /* the key is the return value */
         }
      }
      return RESOURCES.getString(key);
   }
   private static final String[] TYPE_NAMES = {
      "Class",
      "Package",
      "Subsystem",
      "attribute",
      "Column",
      "parameter"
   };

   public final void setDisplayName(String name) {
      // displayName stays null until this is called, and resolveDefaultName returns it as it is.
      displayName = localize(name);
   }

   public String getElementType() {
      return elementType;
   }

   public boolean acceptsName(String name) {
      boolean accepts = false;
      // A type that disallows children accepts nothing, and a null name is always refused.
      if (allowChildren && null != name) {
         // Exclusive types use listedNames as a deny list: any name not in it is accepted. The
         // array is read without a null check on this path.
         if (isExclusive()) {
            accepts = true;
            for (int i = 0, n = listedNames.length; accepts && i < n; ++i) {
               if (name.equals(listedNames[i])) {
                  accepts = false;
               }
            }
         } else if (null != listedNames) {
            for (int i = 0, n = listedNames.length; !accepts && i < n; ++i) {
               if (name.equals(listedNames[i])) {
                  accepts = true;
               }
            }
         }
      }
      return accepts;
   }

   public boolean isExclusive() {
      return exclusive;
   }

   public boolean isAutoName() {
      return autoName;
   }

   public String[] getListedNames() {
      return listedNames;
   }

   public String getDescription() {
      return description;
   }

   public void setDescription(String description) {
      this.description = description;
   }

   public boolean isEnabled() {
      return true;
   }

   public String[] getHiddenNames() {
      return hiddenNames;
   }

   public String[] getRequiredNames() {
      return requiredNames;
   }

   /**
    * Returns the fixed default name for the node types listed here when
    * their name generation setting is on, otherwise the display name.
    */
   public String resolveDefaultName() {
      // Each listed type has its own setting key. FinalState2 is the only one whose fixed name,
      // "FinalState", differs from its type name.
      String nameNamespaceKey = null;
      String defaultName = null;
      if ("ActivityFinalNode".equals(elementType)) {
         nameNamespaceKey = "ActivityFinalNodeGenerateDefaultName";
         defaultName = elementType;
      } else if ("DeepHistory".equals(elementType)) {
         nameNamespaceKey = "DeepHistoryGenerateDefaultName";
         defaultName = elementType;
      } else if ("FinalState2".equals(elementType)) {
         nameNamespaceKey = "FinalState2GenerateDefaultName";
         defaultName = "FinalState";
      } else if ("FlowFinalNode".equals(elementType)) {
         nameNamespaceKey = "FlowFinalNodeGenerateDefaultName";
         defaultName = elementType;
      } else if ("Fork".equals(elementType)) {
         nameNamespaceKey = "ForkGenerateDefaultName";
         defaultName = elementType;
      } else if ("ForkNode".equals(elementType)) {
         nameNamespaceKey = "ForkNodeGenerateDefaultName";
         defaultName = elementType;
      } else if ("InitialNode".equals(elementType)) {
         nameNamespaceKey = "InitialNodeGenerateDefaultName";
         defaultName = elementType;
      } else if ("InitialPseudoState".equals(elementType)) {
         nameNamespaceKey = "InitialPseudoStateGenerateDefaultName";
         defaultName = elementType;
      } else if ("Join".equals(elementType)) {
         nameNamespaceKey = "JoinGenerateDefaultName";
         defaultName = elementType;
      } else if ("JoinNode".equals(elementType)) {
         nameNamespaceKey = "JoinNodeGenerateDefaultName";
         defaultName = elementType;
      } else if ("Junction".equals(elementType)) {
         nameNamespaceKey = "JunctionGenerateDefaultName";
         defaultName = elementType;
      } else if ("ShallowHistory".equals(elementType)) {
         nameNamespaceKey = "ShallowHistoryGenerateDefaultName";
         defaultName = elementType;
      } else if ("Terminate".equals(elementType)) {
         nameNamespaceKey = "TerminateGenerateDefaultName";
         defaultName = elementType;
      }
      // A type outside the list, or one whose setting is off, falls back to displayName, which may
      // still be null.
      if (null != nameNamespaceKey && NameSettings.isEnabled(nameNamespaceKey)) {
         return defaultName;
      }
      return displayName;
   }

   public int getDefaultHeight() {
      return defaultHeight;
   }

   public int getDefaultWidth() {
      return defaultWidth;
   }

   public boolean allowsChildren() {
      return allowChildren;
   }

   public boolean isDiagramCapable() {
      return allowSubdiagram;
   }

   public final boolean isCreatable() {
      return creatable;
   }

   /**
    * Determines whether the figure associated with this model object
    * may be resized.
    *
    * @return <CODE>true</CODE> if instances of this model object may be
    *    resized.
    */
   public boolean isResizable() {
      return resizable;
   }

   protected String caption = DefaultCaption.create();

   protected final String elementType;

   protected String displayName;

   protected String description;

   protected final boolean allowChildren;

   protected final boolean exclusive;

   private final boolean creatable;

   protected final boolean resizable;

   /**
    * The primary or "default" height for figures instantiated from this
    * model object.
    */
   protected final int defaultHeight;

   protected final int defaultWidth;

   protected final boolean allowSubdiagram;

   protected final boolean autoName;

   /**
    * Used as a deny list when exclusive and as an allow list otherwise; see acceptsName.
    */
   protected final String[] listedNames;

   protected final String[] hiddenNames;

   protected final String[] requiredNames;

   /**
    * Raw list filled by the constructor and then by addAttribute. Its order fixes the indexes that
    * getAttribute uses.
    */
   protected final List attributes;

   private final Class javaClass;

}
