/*
 * Typed facade over ElementList3 for ContentElementHolder members: each method forwards to the
 * matching list operation and casts the returned node back, so callers work only with member
 * types.
 */
package app.model;

import java.util.Iterator;

public class MemberList
    extends ElementList3
{
    public MemberList() {
    }
    
    public MemberList(ElementList3 list) {
       super(list);
    }
    
    public boolean addMember(ContentElementHolder member) {
       return super.add(member);
    }
    
    public boolean insertMember(ContentElementHolder member, int index) {
       return super.insert(member, index);
    }
    
    public ContentElementHolder getMember(int index) {
       return (ContentElementHolder) super.get(index);
    }
    
    public ContentElementHolder getMemberByName(String name) {
       return (ContentElementHolder) super.getByName(name);
    }
    
    public ContentElementHolder removeMember(String name) {
       return (ContentElementHolder) super.removeByName(name);
    }
    
    public int indexOfMember(ContentElementHolder member) {
       return super.indexOf(member);
    }
    
    public boolean moveMember(ContentElementHolder member, int index) {
       return super.moveTo(member, index);
    }

    /**
     * Copies the list's nodes into a new ContentElementHolder array of the same length;
     * System.arraycopy throws ArrayStoreException if any node is not a ContentElementHolder.
     * Returns null, not an empty array, when getElements returns null.
     */
    public ContentElementHolder[] getMembers() {
       ModelNode2[] nodes = getElements();
       ContentElementHolder[] members;
       
       if (nodes != null) {
          members = new ContentElementHolder[nodes.length];
          System.arraycopy(nodes, 0, members, 0, nodes.length);
          return members;
       } else {
          return null;
       }
    }

    public Iterator getMemberIterator() {
       return iterator();
    }
}
