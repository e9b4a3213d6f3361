/*
 * Writes a corrected copy of the current project archive when reqID/bpID numbers are duplicated.
 * Blue tree nodes are renumbered from their owner's lastNumericValue counter, and the new number
 * is copied into the userID of the element that has the node's model id in the node's reference
 * entry. Red nodes have the reference to them removed. actionPerformed scans a separately opened
 * project for the ids under which changes are logged, groups the selected nodes by archive entry,
 * then copies every entry into a new file, editing the affected XML and appending "a U <id>"
 * history lines. A second pass fixes references that were written before their new numbers
 * existed.
 */
package app.model;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.event.ActionEvent;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;

/**
 * 重新生成重复的reqModelID、bpModelID 标记为 ReqID/BPID 的模型
 *
 */
class DuplicateIdFixAction extends ModelAction
{
   /**
    * Map handed to findDescriptor on each isRemovable check; this class only passes it along.
    */
   private Map idByModel = new HashMap();

   /**
    * Binds the action to the project manager and sets its display name, its description and the
    * prompt that confirm() shows before actionPerformed does anything.
    */
   public DuplicateIdFixAction( ProjectManager model )
   {
      super();
      setModel( model );

		setName( "Fix" );
		setDescription(
				"Generate a new reqID/bpID if reqModelID/bpModelID find the model, otherwise, delete the ReqID/BPID model.");
		setConfirmMessage( "Fix?" );
   }

   /**
    * Only red or blue nodes qualify, and of those only the ones for which isRemovable, called as a
    * tree-node check, finds a usable descriptor.
    */
   @Override
   public boolean accepts( ModelTreeNode node )
   {
      if( !Color.RED.equals( node.getBackground( ) )
            && !Color.BLUE.equals( node.getBackground( ) ) )
         return false;

      return isRemovable( node, true );
   }

   /**
    * For tree nodes, this is true only when the node is red or blue and findDescriptor returns a
    * descriptor that has an element or a path. For non-tree items it is always true.
    */
   @Override
   public boolean isRemovable( ModelTreeNode item, boolean isTreeNode )
   {
      if( isTreeNode )
      {
         if( Color.RED.equals( item.getBackground( ) )
               || Color.BLUE.equals( item.getBackground( ) ) )
         {
            NodeType mode = item.getType( );
            ElementDescriptor req = getModel().findDescriptor( mode.id, idByModel );
            if( req != null
                  && (req.element != null
                        || req.path != null ) )
               return true;
         }
         return false;
      }
      else
         return true;
   }

   /**
    * Works in stages: it collects log ids from the saved project, groups the selected nodes into
    * per-entry work, writes the new archive and then runs an optional second pass. Every outcome
    * replaces the contents of the parent component.
    */
   public void actionPerformed( ActionEvent e )
   {
      // Declining the prompt leaves the project file and the parent component untouched.
      if (!confirm()) {
         return;
      }
      JComponent parent = getComponent();
      ProjectManager model = getModel();
      SelectionModel selmodel = getSelectionModel();
      try
      {
         // Maps each element id to the id that a change to it is logged under. Link items map to
         // their source's id, and parentless nodes and diagrams map to their own id. For example,
         // a link L1 from element E7 gives L1 -> E7, so fixing L1 also logs a change to E7.
         Map oldTouchedIds = new HashMap( );
         {
            // A separate UmlProject is opened from the current file only for this scan; dispose in
            // the finally block releases it even if iteration throws.
            UmlProject project = new UmlProject( );
            project.open( model.getCurrentFile(), false, null );
            try
            {
               Iterator iter = project.getRepository( ).treeElements();
               while( iter.hasNext( ) )
               {
                  ModelNode2 mitem = ( ModelNode2 )iter.next( );
                  if( mitem instanceof ChildItem )
                  {
                     String linkid = mitem.getElementId( );
                     String lid = ( ( ChildItem ) mitem ).getSource().getElementId( );
                     oldTouchedIds.put( linkid, lid );
                  }
                  else
                  {
                     ModelNode2 node = mitem;
                     // Non-link nodes that have a parent get no entry, so selecting one adds no
                     // extra history line.
                     if( node.getParent() == null )
                        oldTouchedIds.put( node.getElementId( ), node.getElementId( ) );
                  }
               }

               DiagramElement4[] elements = project.getDiagramContainer().getDiagrams();
               // A null diagram array is treated as having no diagrams.
               int elementCount = elements == null? 0: elements.length;
               for (int k = 0; k < elementCount; k++) {
                  DiagramElement4 element = elements[k];
                  oldTouchedIds.put( element.getUniqueId( ), element.getUniqueId( ) );
               }
            }
            finally { project.dispose(); }
         }

         Map reqIDs = new HashMap();
         Map bpIDs = new HashMap();

         // reqs maps an entry name to the descriptors whose reference is removed (red). bps maps
         // an entry name to the IdAssignments to renumber (blue). refs maps each reference's entry
         // name to those same IdAssignments, whose userID is later rewritten. messages keeps the
         // history lines in insertion order, without duplicates.
         Map reqs = new HashMap();
         Map bps = new HashMap();
         Map refs = new HashMap();
         Collection messages = new ArrayList();

         // Only nodes the selection model reports as selected are processed. Each one is cast to
         // DuplicateIdNode, so any other node type throws ClassCastException and ends in the
         // outermost catch.
         ModelTreeNode[] menu = selmodel.getNodes();
         int menuCount = menu == null ? 0 : menu.length;
         for (int i = 0; i < menuCount; i++)
         {
            if( selmodel.isSelected( i ) )
            {
               DuplicateIdNode model2  = ( DuplicateIdNode )menu[i];
               NodeType mode = model2.getType( );
               ElementDescriptor req = model.findDescriptor( mode.id, reqIDs );
               // Nodes whose descriptor has no path are skipped, because the archive rewrite walks
               // that path to reach the XML element.
               if( req != null && req.path != null )
               {
                  // A blue node is kept and renumbered. A single IdAssignment is stored both under
                  // the descriptor's entry, where the new number is chosen, and under the
                  // reference's entry, where userID is set from it, so both edits see the same
                  // number.
                  if( Color.BLUE.equals( model2.getBackground() ) )
                  {
                     // keep this
                     Collection rs = ( Collection )bps.get( req.entryName );
                     if( rs == null )
                     {
                        rs = new ArrayList();
                        bps.put( req.entryName, rs );
                     }
                     Collection rs3 = ( Collection )refs.get( model2.getReference().entryName );
                     if( rs3 == null )
                     {
                        rs3 = new ArrayList();
                        refs.put( model2.getReference().entryName, rs3 );
                     }

                     // model2.modelId is the id that assignUserId later searches for inside the
                     // reference entry.
                     IdAssignment rd = new IdAssignment( req, model2.modelId );
                     rs.add( rd );
                     rs3.add( rd );
                     // One history line per descriptor id; the contains check keeps repeated
                     // selections from logging it twice.
                     String bpid = "a U " + req.id;
                     if( !messages.contains( bpid ) )
                        messages.add( bpid );

                     // touch
                     String mid = (String)oldTouchedIds.get( model2.modelId );
                     if( mid != null )
                     {
                        String modifiedId = "a U " + mid;
                        if( !messages.contains( modifiedId ) )
                           messages.add( modifiedId );
                     }
                  }
                  else if( Color.RED.equals( model2.getBackground() ) )
                  {
                     // remove this
                     Collection rs2 = ( Collection )reqs.get( req.entryName );
                     if( rs2 == null )
                     {
                        rs2 = new ArrayList();
                        reqs.put( req.entryName, rs2 );
                     }
                     rs2.add( req );
                     String bpid = "a U " + req.id;
                     if( !messages.contains( bpid ) )
                        messages.add( bpid );
                  }
               }
            }
         }


         File src = model.getCurrentFile();
         String name = src.getName();
         String ext;
         String baseName;

         // The split is at the last dot, so "a.b.zip" gives base "a.b" and extension ".zip"; a
         // name without a dot gets an empty extension.
         int j = name.lastIndexOf(".");
         if (j > -1)
         {
            baseName = src.getName().substring(0, j);
            ext = src.getName().substring(j);
         }
         else
         {
            baseName = src.getName();
            ext = "";
         }

         // The copy goes beside the original with a counter starting at 2 before the extension.
         // For example, if project.zip and project2.zip both exist, the post-increment loop
         // settles on project3.zip. The original file is only read.
         j = 2;
         File fix = new File( src.getParentFile( ), baseName + j++ + ext );
         while( fix.exists( ) )
         {
            fix = new File( src.getParentFile( ), baseName + j++ + ext );
         }

         ProjectArchive adapter = model.getArchive();
         try
         {
            // Every entry of the current archive is written to the new file, either copied
            // unchanged, edited as XML or, for entries named in bpIDs, written by HistoryWriter.
            // out is closed in the finally block even when a step fails.
            ArchiveOutputStream out = new ArchiveOutputStream( new FileOutputStream( fix ) );
            try
            {
               byte[] buf = new byte[8192];
               boolean archiveContainsJustification = false;
               Enumeration it = adapter.entries();
               while( it.hasMoreElements( ) )
               {
                  ArchiveEntry e2 = ( ArchiveEntry )it.nextElement( );
                  ArchiveEntry sd = new ArchiveEntry( e2 );

                  ModelHistory j2 = ( ModelHistory )bpIDs.get( e2.getName());
                  if( j2 == null )
                  {
                     // keep this entry, as it is
                     if( !reqs.containsKey( e2.getName())
                           && !bps.containsKey( e2.getName())
                           && !refs.containsKey( e2.getName()))
                     {
                        if( "project/.modelModificationHistories".equals( e2.getName() ) )
                        {
                           // Records that the history entry exists, so no second one is created
                           // after the loop.
                           archiveContainsJustification = true;

                           out.putEntry( sd, true );
                           InputStream input = adapter.openStream( e2 );
                           buf = new byte[8192];
                           int n = input.read( buf );
                           while( n > 0 )
                           {
                              out.write( buf, 0, n );
                              n = input.read( buf );
                           }
                           // write new history
                           String lsep = System.getProperty("line.separator");
                           StringBuffer sb = new StringBuffer( );

                           String[] chs = new String[messages.size()];
                           messages.toArray( chs );
                           for( int i = 0; i < chs.length; i++ )
                           {
                              sb.append( chs[i] );
                              sb.append( lsep );
                           }

                           byte[] bytes = sb.toString().getBytes();
                           out.write( bytes );

                           input.close();
                        }
                        else
                        {
                           out.putEntry( sd, true );
                           InputStream input = adapter.openStream( e2 );
                           buf = new byte[8192];
                           int n = input.read( buf );
                           while( n > -1 )
                           {
                              out.write( buf, 0, n );
                              n = input.read( buf );
                           }
                           input.close( );
                        }
                     }
                     else
                     {
                        // Affected entries are parsed as UTF-8 XML and edited in memory in a fixed
                        // order: renumbering, then reference userIDs, then reference removal. They
                        // are written only afterwards. Any exception falls back to copying the
                        // original bytes, so a failing entry is kept as it was instead of aborting
                        // the save.
                        try
                        {
                           // modify content & keep this entry
                           InputStream input = adapter.openStream( e2 );
                           try
                           {
                              XmlReader reader = new XmlReader( input,
                                                                "UTF-8" );
                              XmlElement element = reader.read();

                              // re-assign id
                              if( bps.containsKey( e2.getName() ) )
                              {
                                 Collection rs2 = ( ArrayList )bps.get( e2.getName() );

                                 int size1 = rs2 == null ? 0 : rs2.size( );
                                 IdAssignment[] ia = new IdAssignment[size1];
                                 rs2.toArray( ia );

                                 // For each assignment, the descriptor's path is walked from the
                                 // root. Every step except the last uses findNode to pick the
                                 // child whose id equals that step's elementName under its
                                 // featureName. The last step's featureName names the property
                                 // that holds the target. For a path A->B->C, findNode runs for A
                                 // and B, and assignNewId uses C's featureName.
                                 for( int j3 = 0; j3 < size1; j3++ )
                                 {
                                    IdAssignment el = ia[j3];
                                    XmlElement ele = element;
                                    ElementPath path = el.getDescriptor().path;
                                    while( path.next != null
                                          && ele != null )
                                    {
                                       ele = findNode( ele, path.featureName, path.elementName );
                                       path = path.next;
                                    }

                                    if( ele != null )
                                    {
                                       // The target is matched by the descriptor element's id. A
                                       // false result only logs a warning, and the entry is still
                                       // written with whatever edits succeeded.
                                       String com = el.getDescriptor().element.getId();
                                       if( !assignNewId( ele,
                                                         path.featureName,
                                                         com,
                                                         el ) )
                                       {
                                          Logger.warn(
                                             ">>> cannot generated "
                                                   + com
                                                   + " from file "
                                                   + sd.getName()
                                                   + ", "
                                                   + ele.getId()
                                                   + ", " + path.featureName );
                                       }
                                    }
                                 }
                              }

                              // Sets userID from each assignment's new number. Because bps is
                              // handled first, an assignment renumbered in this same entry already
                              // carries its number here.
                              if( refs.containsKey( e2.getName() ) )
                              {
                                 Collection rs2 = ( ArrayList )refs.get( e2.getName() );

                                 int size1 = rs2 == null ? 0 : rs2.size( );
                                 IdAssignment[] ia = new IdAssignment[size1];
                                 rs2.toArray( ia );

                                 for( int j3 = 0; j3 < size1; j3++ )
                                 {
                                    IdAssignment el = ia[j3];
                                    ElementPath path = el.getDescriptor().path;
                                    if( !assignUserId( element,
                                                        el.getModelId(),
                                                        el ) )
                                    {
                                       Logger.warn(
                                          ">>> cannot generated for modelref "
                                                + el.getModelId( )
                                                + " from file "
                                                + sd.getName()
                                                + ", "
                                                + element.getId()
                                                + ", " + path.featureName );
                                    }
                                 }
                              }

                              // Red descriptors walk the path the same way as renumbering, then
                              // drop the element with the matching id from the last step's
                              // feature.
                              if( reqs.containsKey( e2.getName() ) )
                              {
                                 Collection rs2 = ( ArrayList )reqs.get( e2.getName() );

                                 int size1 = rs2.size( );
                                 ElementDescriptor[] ia = new ElementDescriptor[size1];
                                 rs2.toArray( ia );

                                 for( int j3 = 0; j3 < size1; j3++ )
                                 {
                                    ElementDescriptor el = ia[j3];
                                    XmlElement ele = element;
                                    ElementPath path = el.path;
                                    while( path.next != null
                                          && ele != null )
                                    {
                                       ele = findNode( ele, path.featureName, path.elementName );
                                       path = path.next;
                                    }

                                    if( ele != null )
                                    {
                                       String com = el.element.getId();
                                       if( !removeReference( ele,
                                                             path.featureName,
                                                             com ) )
                                       {
                                          Logger.warn(
                                             ">>> cannot remove "
                                                   + com
                                                   + " from file "
                                                   + sd.getName()
                                                   + ", "
                                                   + ele.getId()
                                                   + ", " + path.featureName );
                                       }
                                    }
                                 }
                              }

                              Logger.info( ">>> modified file: "
                                    + sd.getName( ) );

                              // write out
                              out.putEntry( sd, true );

                              XmlWriter writer = new XmlWriter( );
                              writer.write( element, out );
                           }
                           finally
                           {
                              input.close( );
                           }
                        }
                        catch( Exception ex )
                        {
                           Logger.info( ex );
                           // something wrong goes here
                           // keep it as it is
                           out.putEntry( sd, true );
                           InputStream input = adapter.openStream( e2 );
                           buf = new byte[8192];
                           int n = input.read( buf );
                           while( n > 0 )
                           {
                              out.write( buf, 0, n );
                              n = input.read( buf );
                           }
                           input.close( );
                        }
                     }

                     // Skips the HistoryWriter branch below, which is reached only for entries
                     // listed in bpIDs.
                     continue;
                  }
                  out.putEntry( sd, true );

                  HistoryWriter.getInstance().write( out, j2 );
               }

               // When the archive had no history entry, one is created only if the project
               // descriptor entry has a top-level child element named "teamwork".
               if( !archiveContainsJustification )
               {
                  // check whether the project uses teamwork
                  InputStream is = adapter.openStream(adapter.getEntry("project/.project"));

                  boolean hasTeamwork = false;
                  try
                  {
                     XmlReader reader = new XmlReader( is, "UTF-8" );
                     XmlElement element = reader.read();
                     Object[] children = element.getChildren();
                     
                     int count = children == null? 0: children.length;
                     for (int i = 0; i < count; i++)
                     {
                        if( children[i] instanceof XmlElement
                              && "teamwork".equals( ( ( XmlElement )children[i] ).getName() ) )
                        {
                           hasTeamwork = true;
                           break;
                        }
                     }
                  }
                  finally
                  {
                     is.close( );
                  }

                  if( hasTeamwork )
                  {
                     out.putEntry( new ArchiveEntry( "project/.modelModificationHistories" ), true );

                     // write new history
                     String lsep = System
                        .getProperty( "line.separator" );
                     StringBuffer sb = new StringBuffer( );

                     String[] chs = new String[messages.size( )];
                     messages.toArray( chs );
                     for( int i = 0; i < chs.length; i++ )
                     {
                        sb.append( chs[i] );
                        sb.append( lsep );
                     }
                     out.write( sb.toString( ).getBytes( ) );
                     out.closeEntry( );
                  }
               }

               // On success, the parent component's contents are replaced by a centred label that
               // names the saved file.
               StringBuffer sb = new StringBuffer( 128 );
               sb.append( "File saved to: " + fix );
               JLabel label = new JLabel( sb.toString( ) );
               label.setHorizontalAlignment( SwingConstants.CENTER );
               label.setVerticalAlignment( SwingConstants.CENTER );
               parent.removeAll( );
               parent.add( label, BorderLayout.CENTER );
               parent.doLayout( );
            }
            finally
            {
               out.close( );
            }

            // An assignment whose reference entry came before its descriptor's entry had not been
            // renumbered when that entry was written. Every refs entry of the saved copy is
            // therefore rewritten now that all numbers are set. The output goes to a temp file,
            // which is then copied back over the copy.
            if( refs.size() > 0 )
            {
               // second pass over the saved archive for the model references
               File temp = File.createTempFile("modelvalidator", ".temp");
               ZipInputStream in7 = new ZipInputStream(new FileInputStream(fix));
               ArchiveOutputStream out8 = new ArchiveOutputStream(new FileOutputStream(temp));
               try {
                   byte[] copyBuffer = new byte[8192];
                   ZipEntry zipEntry = in7.getNextEntry();
                   while (zipEntry != null) {
                       // Each entry is rebuilt from its name alone, whereas the first pass built
                       // each ArchiveEntry from the whole source entry.
                       ArchiveEntry arch = new ArchiveEntry(zipEntry.getName());
                       Collection rs3 = ( Collection )refs.get( zipEntry.getName() );

                       if( rs3 == null )
                       {
                          out8.putEntry(arch, true);
                          int n = in7.read(copyBuffer);
                          while (n > -1) {
                              out8.write(copyBuffer, 0, n);
                              n = in7.read(copyBuffer);
                          }
                       }
                       else
                       {
                          // The entry is buffered whole, so the fallback can still write the
                          // original bytes if parsing or editing fails.
                          ByteArrayOutputStream entryBytes = new ByteArrayOutputStream();
                          int n0 = in7.read(copyBuffer);
                          while (n0 > -1) {
                              entryBytes.write(copyBuffer, 0, n0);
                              n0 = in7.read(copyBuffer);
                          }
                          byte[] entryData = entryBytes.toByteArray();
                          try
                          {
                             // modify content & keep this entry
                             XmlReader reader = new XmlReader( new ByteArrayInputStream( entryData ),
                                                               "UTF-8" );
                             XmlElement element = reader.read();

                             // re-assign id
                             int size1 = rs3 == null ? 0 : rs3.size( );
                             IdAssignment[] ia = new IdAssignment[size1];
                             rs3.toArray( ia );

                             for( int j3 = 0; j3 < size1; j3++ )
                             {
                                IdAssignment el = ia[j3];
                                ElementPath path = el.getDescriptor().path;
                                if( !assignUserId( element,
                                                    el.getModelId(),
                                                    el ) )
                                {
                                   Logger.warn(
                                      ">>> cannot generated for modelref "
                                            + el.getModelId( )
                                            + " from file "
                                            + arch.getName()
                                            + ", "
                                            + element.getId()
                                            + ", " + path.featureName );
                                }
                             }

                             Logger.info( ">>> modified file: "
                                   + arch.getName( ) );

                             // write out
                             out8.putEntry( arch, true );

                             XmlWriter writer = new XmlWriter( );
                             writer.write( element, out8);
                          }
                          catch( Exception ex )
                          {
                             Logger.info( ex );
                             // something wrong goes here
                             // keep it as it is
                             out8.putEntry( arch, true );
                             InputStream copyInput = new ByteArrayInputStream( entryData );
                             int n = copyInput.read(copyBuffer);
                             while (n > 0) {
                                 out8.write(copyBuffer, 0, n);
                                 n = copyInput.read(copyBuffer);
                             }
                          }
                       }

                       zipEntry = in7.getNextEntry();
                   }
               } finally {
                   out8.close();
               }
               // The temp file's bytes are copied over the fixed copy rather than renamed onto it,
               // and the temp file is deleted afterwards.
               fix.delete( );
               FileInputStream ft;
               
               ft = new FileInputStream( temp );

               try
               {
                  FileOutputStream fs;
                  fs = new FileOutputStream( fix );
                  try {
                      byte[] copyBuf = new byte[1024];
                      int n4 = ft.read(copyBuf);
                      while (n4 > -1) {
                          fs.write(copyBuf, 0, n4);
                          n4 = ft.read(copyBuf);
                      }
                  } finally {
                      fs.close();
                  }
               } finally
               {
                  ft.close();
               }
               temp.delete( );
            }
         }
         catch( Exception ex )
         {
            // the default label
            JLabel label = new JLabel( "Failed to save as project" );
            label.setForeground( Color.RED );
            StringBuffer msg = new StringBuffer( 128 );
            // The error text is the exception message and class, followed by one tab-indented
            // stack frame per line, shown in a scroll pane below a red label.
            StackTraceElement[] ste = ex.getStackTrace( );
            msg.append( ex.getMessage( ) + " : "
                  + ex.getClass( ).getName( ) );
            msg.append( "\n" );
            int j2 = ste == null ? 0 : ste.length;
            for( int i = 0; i < j2; i++ )
            {
               msg.append( "\t" );
               msg.append( ste[i] );
               msg.append( "\n" );
            }

            parent.removeAll( );
            parent.add( label, BorderLayout.NORTH );
            parent.add(
                  new JScrollPane(
                        new JTextArea( msg.toString( ) ) ), BorderLayout.CENTER );
            parent.doLayout( );
         }
      }
      catch( Exception ex )
      {
         // the default label
         JLabel label = new JLabel(
               "Failed to fix duplicated id models." );
         label.setForeground( Color.RED );
         StringBuffer msg = new StringBuffer( 128 );
         StackTraceElement[] ste = ex.getStackTrace( );
         msg.append( ex.toString( ) );
         msg.append( "\n" );
         int j = ste == null ? 0 : ste.length;
         for( int i = 0; i < j; i++ )
         {
            msg.append( "\t" );
            msg.append( ste[i] );
            msg.append( "\n" );
         }

         // Unlike the save-failure handler, this outer handler also logs the exception and starts
         // the text with toString.
         Logger.error( ex );

         parent.removeAll( );
         parent.add( label, BorderLayout.NORTH );
         parent.add(
               new JScrollPane( new JTextArea( msg.toString( ) ) ), BorderLayout.CENTER );
         parent.doLayout( );
      }
   }

   /**
    * Reads the named property and returns the XmlElement whose id equals id, whether the property
    * holds a single element or an array. It returns null when nothing matches, which ends the
    * caller's path walk without an edit.
    */
   private XmlElement findNode( XmlElement ele, String element, String id )
   {
      Object ret = ele.getProperty( element ).getValue( );
      if( ret instanceof XmlElement )
      {
         XmlElement ele2 = ( ( XmlElement )ret );
         if( id.equals( ele2.getId() ) )
            return ele2;
      }
      else if( ret instanceof Object[] )
      {
         Object[] values = ( Object[] )ret;
         int count2 = values == null ? 0 : values.length;
         for( int j3 = 0; j3 < count2; j3++ )
         {
            Object el = values[j3];
            if( el instanceof XmlElement
                  && id.equals( ( ( XmlElement )el ).getId() ) )
               return ( XmlElement )el;
         }
      }

      return null;
   }

   /**
    * Raises the owner's lastNumericValue by one and writes the result as the matched child's reqID
    * if its type is "ReqID", or as bpID for any other type. It also stores the result on the
    * IdAssignment for later userID updates. For example, a counter at 41 becomes 42, and 42 is
    * written to both.
    */
   private boolean assignNewId( XmlElement ele,
                                String element,
                                String id, IdAssignment new2 )
   {
      Object ret = ele.getProperty( element ).getValue( );
      if( ret instanceof XmlElement )
      {
         XmlElement ele2 = ( ( XmlElement )ret );
         if( id.equals( ele2.getId() ) )
         {
            // re-assign
            PropertyValue val2 = ele.getProperty( "lastNumericValue" );
            Integer value = new Integer( val2.intValue() + 1 );
            val2.setValue( value );
            new2.setNewId( value );

            if (ele2.getType().equals("ReqID")) {
                ele2.setProperty("reqID", String.valueOf(value), false);
            } else {
                ele2.setProperty("bpID", String.valueOf(value), false);
            }
            return true;
         }
      }
      else if( ret instanceof Object[] )
      {
         PropertyValue val2 = ele.getProperty( "lastNumericValue" );
         Integer value = new Integer( val2.intValue() + 1 );
         val2.setValue( value );
         new2.setNewId( value );

         Object[] values = ( Object[] )ret;
         int count2 = values == null ? 0 : values.length;
         for( int j3 = 0; j3 < count2; j3++ )
         {
            Object el = values[j3];
            if( el instanceof XmlElement
                  && id.equals( ( ( XmlElement )el ).getId() ) )
            {
               // re-assign
               XmlElement el2 = ( XmlElement )el;

               if (el2.getType().equals("ReqID")) {
                   el2.setProperty("reqID", String.valueOf(value), false);
               } else {
                   el2.setProperty("bpID", String.valueOf(value), false);
               }
               return true;
            }
         }
      }

      return false;
   }

   /**
    * Clears a single-valued feature when it holds the matching element. For an array feature, it
    * rebuilds the array without any matching element. It returns true only when something was
    * removed, judged by the shorter count; for example, three values with one match leave two.
    */
   private boolean removeReference( XmlElement ele,
                                    String element,
                                    String id )
   {
      PropertyValue val = ele.getProperty( element );
      Object ret = val.getValue( );
      if( ret instanceof XmlElement )
      {
         XmlElement ele2 = ( ( XmlElement )ret );
         if( id.equals( ele2.getId() ) )
         {
            // remove reference
            val.setValue( ( XmlElement )null );
            return true;
         }
      }
      else if( ret instanceof Object[] )
      {
         Collection rs2 = new ArrayList();

         Object[] values = ( Object[] )ret;
         int count2 = values == null ? 0 : values.length;
         for( int j3 = 0; j3 < count2; j3++ )
         {
            Object el = values[j3];
            if( !( el instanceof XmlElement )
                  || !id.equals( ( ( XmlElement )el ).getId() ) )
               rs2.add( el );
         }
         if( rs2.size( ) < count2 )
         {
            // something removed
            val.setValue( rs2.toArray( ) );
            return true;
         }
      }

      return false;
   }

   /**
    * Finds the element whose id equals the given id anywhere under ele and sets its userID to the
    * assignment's new number as a string. It returns false when that element is missing or has no
    * userID property.
    */
   private boolean assignUserId( XmlElement ele, String element, IdAssignment new2  )
   {
      XmlElement req = findElementNamed( ele, element );
      if( req != null )
      {
         if( req.getType( ).equals( "Requirement" ) )
         {
            PropertyValue val2 = req.getProperty( "userID" );
            if( val2 != null )
            {
               val2.setValue( String.valueOf( new2.getNewId() ) );
               return true;
            }
         }
         else
         {
            PropertyValue val2 = req.getProperty( "userID" );
            if( val2 != null )
            {
               val2.setValue( String.valueOf( new2.getNewId() ) );
               return true;
            }
         }
      }

      return false;
   }

   /**
    * A depth-first, pre-order search through XmlElement children that returns the first element
    * whose id equals id. Each visited element's getId is dereferenced, so it must not be null.
    */
   private XmlElement findElementNamed( XmlElement ele, String id )
   {
      if( ele.getId().equals( id ) )
         return ele;
      else
      {
         Object[] elements = ele.getChildren();
         int count = elements == null ? 0 : elements.length;
         for (int i = 0; i < count; i++)
         {
            Object element = elements[i];
            if( element instanceof XmlElement )
            {
               XmlElement ret = findElementNamed( ( ( XmlElement )element ), id );
               if( ret != null )
                  return ret;
            }
         }
         return null;
      }
   }

}
