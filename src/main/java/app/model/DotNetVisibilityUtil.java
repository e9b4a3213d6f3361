package app.model;

public class DotNetVisibilityUtil
{
   /** Label for "Private" visibility. */
   private static final String PRIVATE_LABEL
      = "Private";

   /** Label for "Protected" visibility. */
   private static final String PROTECTED_LABEL
      = "Protected";

   /** Label for "Protected Friend" visibility. */
   private static final String PROTECTED_FRIEND_LABEL
      = "Protected Friend";

   /** Label for "Friend" visibility. */
   private static final String FRIEND_LABEL
      = "Friend";

   /** Label for "Public" visibility. */
   private static final String PUBLIC_LABEL
      = "Public";

   public static int getMethodKind(final ModelNode2 node)
   {
      // Stays 0 when the node has no dotnetCodeDetail child.
      int methodKind = 0;
      final ModelNode2 dotnetCodeDetailDn
         = ((ModelElement35) node).getElementProperty("dotnetCodeDetail");

      if(dotnetCodeDetailDn != null)
      {
         methodKind = ((ModelElement35) dotnetCodeDetailDn).getIntProperty("methodKind");
      }

      return methodKind;
   }

   /**
    * This method returns true if the language requested is C#,
    * Visual Basic, or C++.
    */
   public static boolean isDotNetLanguage(final String codeName)
   {
      // Exact, case-sensitive match against three names. A null name throws NullPointerException.
      return codeName.equals("C++")
      || codeName.equals("C#")
      || codeName.equals("Visual Basic");
   }

   /**
    * Translate the visibility from VB naming to C# naming.
    */
   public static String toCSharpVisibility(String visibility)
   {
      // Example: "Protected Friend" becomes "protected internal". Unmatched values, including null
      // and names already in C# form, are returned unchanged, so applying this twice changes
      // nothing.
      if(PRIVATE_LABEL.equals(visibility))
      {
         visibility = "private";
      }
      else if(PROTECTED_LABEL.equals(visibility))
      {
         visibility = "protected";
      }
      else if(PROTECTED_FRIEND_LABEL.equals(visibility))
      {
         visibility = "protected internal";
      }
      else if(FRIEND_LABEL.equals(visibility))
      {
         visibility = "internal";
      }
      else if(PUBLIC_LABEL.equals(visibility))
      {
         visibility = "public";
      }

      return visibility;
   }

   /**
    * Translate the visibility from C# naming to VB naming.
    */
   public static String toVbVisibility(String visibility)
   {
      // Inverse of toCSharpVisibility. Example: "internal" becomes "Friend". The match is
      // case-sensitive, and anything else passes through unchanged.
      if("private".equals(visibility))
      {
         visibility = "Private";
      }
      else if("protected".equals(visibility))
      {
         visibility = "Protected";
      }
      else if("protected internal".equals(visibility))
      {
         visibility = "Protected Friend";
      }
      else if("internal".equals(visibility))
      {
         visibility = "Friend";
      }
      else if("public".equals(visibility))
      {
         visibility = "Public";
      }

      return visibility;
   }
}
