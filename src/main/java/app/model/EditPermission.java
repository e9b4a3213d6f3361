/*
 * Allows editing unless the session is view-only or carries a restriction that is currently
 * active.
 */
package app.model;

public class EditPermission
{
  public static boolean canEdit()
  {
    Session session = Session.getInstance();
    
    if (session.isViewOnly()) {
      return false;
    }
    

    if ((session.isRestricted()) && (session.isRestrictionActive())) {
      return false;
    }
    

    return true;
  }
}
