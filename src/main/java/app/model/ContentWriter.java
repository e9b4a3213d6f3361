/*
 * Writes annotation appearances and annotation entries into one page dictionary. Both appearance
 * getters lazily create streams that share one resource dictionary loaded from the target's
 * Resources entry. writeAppearanceStreams wraps their content, rotated when enabled, into new
 * streams linked from Contents, then writes the resources back. applyAnnotation flattens a root
 * group into its descendants, merges their entries into document maps and globals, appends
 * references to Annots and rotates each Rect to match the page. Appearances must be requested
 * through the getters before writeAppearanceStreams, which otherwise does nothing.
 */
package app.model;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

public class ContentWriter
{
    /**
     * Page dictionary that is read and rewritten in place: its Resources, Contents and Annots
     * entries are replaced or extended.
     */
    CosDictionary target;
    AppearanceStream normalAppearance;
    AppearanceStream downAppearance;
    /**
     * Loaded at most once, by whichever appearance getter runs first, so both appearances share
     * the object that is later written back as Resources.
     */
    ResourceDictionary resources;
    PageGeometry pageInfo;
    DocumentContext document;

    ContentWriter(PageGeometry pi, CosDictionary dict, DocumentContext doc)
    {
        target = dict;
        pageInfo = pi;
        document = doc;
    }


    public FigureElement getNormalAppearance()
    {
        if(normalAppearance == null)
        {
            if(resources == null)
            {
                resources = new ResourceDictionary();
                CosDictionary resourcesDict = target.getDictionary(PdfNames.RESOURCES);
                resources.load(resourcesDict,document.fonts);
            }
            normalAppearance = new AppearanceStream(document,resources);
        }

        return normalAppearance;
    }


    public FigureElement getDownAppearance()
    {
        if(downAppearance == null)
        {
            if(resources == null)
            {
                resources = new ResourceDictionary();
                CosDictionary resourcesDict = target.getDictionary(PdfNames.RESOURCES);
                resources.load(resourcesDict,document.fonts);
            }
            downAppearance = new AppearanceStream(document,resources);
        }
        return downAppearance;
    }


    /**
     * Resources cannot be null at the final put. Getting past the early return needs an
     * appearance, and each getter creates resources before its appearance.
     */
    public void writeAppearanceStreams() throws IOException
    {
        if(downAppearance == null && normalAppearance == null)
            return;

        ContentStream content = null;
        // Contents becomes an array. A missing entry gives a new empty array, and an existing
        // array is reused. A reference is wrapped as the first element of a new array, and any
        // other value is replaced by an empty array.
        PdfObject obj = PageGeometry.resolveObject(target.get(PdfNames.CONTENTS),target);
        PdfArray newArray;
        if(obj == null)
        {
            newArray = new PdfArray();
            target.put(PdfNames.CONTENTS,newArray);
        }
        else if(obj.isArray())
            newArray = (PdfArray) obj;
        else
        {
            if(obj.isReference())
            {
                newArray = new PdfArray();
                newArray.add(target.get(PdfNames.CONTENTS));
                target.put(PdfNames.CONTENTS,newArray);
            }
            else
            {
                newArray = new PdfArray();
                target.put(PdfNames.CONTENTS,newArray);
            }
        }

        // The normal appearance sits between save and restore so that its rotation stays local.
        // When a down appearance exists, the first stream also ends with an extra save that the
        // second stream restores.
        ContentBuilder builder = new ContentBuilder();
        if(normalAppearance != null)
        {
            builder.append(ContentOperators.SAVE_STATE);
            writeRotation(target,builder);
            builder.append(normalAppearance.getContent());

            builder.append(ContentOperators.RESTORE_STATE);
        }

        if(downAppearance != null)
            builder.append(ContentOperators.SAVE_STATE);
        content = new ContentStream(builder.build());
        content.setFlags(document.getFilter());
        PdfObject ref = document.addObject(content);
        newArray.insert(ref.getReference());
        // Cleared so the second stream does not repeat the first one's operators.
        builder.reset();

        if(downAppearance != null)
        {
            // Restores the state saved at the end of the first stream, then draws the down
            // appearance in its own save/restore pair.
            builder.append(' ');
            builder.append(ContentOperators.RESTORE_STATE);
            builder.append(ContentOperators.SAVE_STATE);
            writeRotation(target,builder);
            builder.append(downAppearance.getContent());
            builder.append(ContentOperators.RESTORE_STATE);

            content = new ContentStream(builder.build());
            content.setFlags(document.getFilter());

            ref = document.addObject(content);
            newArray.add(ref.getReference());
        }


        target.put(PdfNames.RESOURCES,resources.toDictionary());
    }

    /**
     * Appends nothing unless DocumentContext.isEnabled(document) holds and the page rotation is
     * 90, 180 or 270. For 90 with width 612, it appends ROTATE_90, then 612, a space and 0, then
     * CONCAT_MATRIX. The 180 case uses height then width, and the 270 case uses 0 then height.
     */
    void writeRotation(CosDictionary target, ContentBuilder builder)
    {
        if(!DocumentContext.isEnabled(document))
            return;

        PageBox bounds = pageInfo.getPageBox(target);
        switch(bounds.getRotation())
        {
            case 90:
                builder.append(ContentOperators.ROTATE_90);
                builder.append(bounds.getWidth());
                builder.append(' ').append('0').append(ContentOperators.CONCAT_MATRIX);
                break;
            case 180:
                builder.append(ContentOperators.ROTATE_180);
                builder.append(bounds.getHeight());
                builder.append(' ');
                builder.append(bounds.getWidth());
                builder.append(ContentOperators.CONCAT_MATRIX);
                break;
            case 270:
                builder.append(ContentOperators.ROTATE_270);
                builder.append('0').append(' ');
                builder.append(bounds.getHeight());
                builder.append(ContentOperators.CONCAT_MATRIX);
                break;
        }
    }

    private void addGlobalEntry(PdfObjectReference ref)
    {
        if(document.globalEntries == null)
            document.globalEntries = new PdfArray();
        document.globalEntries.add(ref);
    }

    /**
     * Collects groups depth-first, parent before children: a root A with children B (holding D)
     * and C yields A, B, D, C. Every child is cast to GroupAnnotation, so a child of another type
     * throws ClassCastException.
     */
    private void collectChildren(GroupAnnotation group,  ArrayList addList)
    {
        addList.add(group);
        ArrayList list = group.getChildren();
        if(list != null)
        {
            for(int i=0; i < list.size(); i++)
            {
                collectChildren((GroupAnnotation)list.get(i),addList);
            }
        }
    }

    public void applyAnnotation(AnnotationItem annotation)
    {
        PdfObject obj;

        try {
            ArrayList addList = new ArrayList();
            if(annotation.isGroup())
            {
                GroupAnnotation group = (GroupAnnotation)annotation;
                // Nested groups return at once. They are reached instead through their root's
                // collectChildren walk, so each tree is processed once, from the top.
                if(group.getParent() != null)
                    return;
                collectChildren(group,addList);
                // Created only on the group path, which is the only path that writes to it.
                if(document.annotationMap == null)
                    document.annotationMap = new HashMap();
            }
            else
                addList.add(annotation);

            for(int i=0; i < addList.size(); i++)
            {
                AnnotationItem item = (AnnotationItem)addList.get(i);
                if(item.isGroup())
                {
                   if(!item.isSuppressed())
                   {
                       HashMap map = item.getEntries();
                       if(map != null)
                            document.annotationMap.putAll(map);
	               }

                    // Only groups with no parent reach addGlobalEntry; the root passes this test,
                    // having been checked at the start.
                    GroupAnnotation group = (GroupAnnotation)item;
                    // Add reference to annotation group to globals
                    if(group.getParent() == null)
                        addGlobalEntry(group.getReference());
                }
                if(item.isAnnotation())
                {
                    // Re-read for every item. A missing or non-array Annots value is replaced by a
                    // new array, discarding the old value.
                    obj = PageGeometry.resolveObject(target.get(PdfNames.ANNOTS),target);
                    PdfArray array = null;
                    if(obj == null || !obj.isArray())
                    {
                        array = new PdfArray();
                        target.put(PdfNames.ANNOTS, array);
                    }
                    else
                        array = (PdfArray)obj;
                    array.add(item.getReference());
                    if(!item.isSuppressed())
                    {
                        RotatableBounds rect = (RotatableBounds)item.getValue(PdfNames.RECT);
                        // A null Rect, or one with all four sides zero, is left as it is.
                        if(rect==null || (rect.getLeft()==0 && rect.getRight()==0 && rect.getBottom()==0 && rect.getTop()==0))
                            ;
                        else
                        {
                            int rotation = pageInfo.getRotation(target);
                            PageBox box = pageInfo.getPageBox(target);

                            // Other rotations, including 0, keep the rect. For 90 with box width
                            // 600 and a rect of left 10, bottom 20, right 110, top 70, the new
                            // arguments are 530, 10, 580, 110.
                            switch(rotation)
                            {
                                case 90:
                                    item.setValue(PdfNames.RECT, new RotatableBounds(box.getWidth() - rect.getTop(),rect.getLeft(),
                                        box.getWidth() - rect.getBottom(),rect.getRight()));
                                    break;
                                case 180:
                                    item.setValue(PdfNames.RECT, new RotatableBounds(box.getHeight() - rect.getLeft(),
                                        box.getWidth() - rect.getTop(),box.getHeight() - rect.getRight(),
                                        box.getWidth() - rect.getBottom()));
                                    break;
                                // With box height 800 and the same rect, the 270 case gives 70,
                                // 790, 20, 690.
                                case 270:
                                    item.setValue(PdfNames.RECT, new RotatableBounds(rect.getTop(),
                                        box.getHeight() - rect.getLeft(),rect.getBottom(),
                                        box.getHeight() - rect.getRight()));
                                   break;
                            }
                        }
                    }
                }

                // Suppressed items keep their Annots reference but are neither updated nor
                // registered with the document.
                if(!item.isSuppressed())
                {
                    item.update();
                    document.registerAnnotation(item,item.getReference());
                }
            }
        }
        catch (IOException ex) {
           // I/O failures leave as the unchecked WrappedException.
           throw new WrappedException(ex);
        }
    }
}
