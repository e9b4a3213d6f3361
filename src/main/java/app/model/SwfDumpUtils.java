package app.model;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;

/**
 * A collection of utility methods used as 'toString()' support for SWF objects.
 *
 */
public class SwfDumpUtils {

    /**
     * Constant set to false.
     */
    public static final boolean VERBOSE = false;

    /**
     * Default value of the maximum depth that objects are expanded.
     */
    public static final int DEFAULT_DEPTH = 7;

    /**
     * Minimum value of the maximum depth that objects are expanded.
     */
    public static final int MIN_DEPTH = 2;

    /**
     * Depth at which objects contained by the dumped object are dumped as well.
     */
    public static final int NEXT_DEPTH = 3;

    /**
     * Depth at which no further objects are dumped.
     */
    public static final int NO_DEPTH = 0;

    /**
     * Value of an int field that has not been assigned a value.
     */
    public static final int UNSET_VALUE = Integer.MIN_VALUE;

    /**
     * Prints the license statement.
     *
     * @param args NOT USED.
     */
    public static void printLicenseHeader(String[] args) {
        String version = "2.3.0";

        // Writes a fixed header to standard output, one line per call.
        System.out.println("/**");
        System.out.println(" * Transform For Flash 7, Version " + version);
        System.out.println(" * ");
        System.out.println(" * Copyright (c) Flagstone Software Limited, 2001-2008.");
        System.out.println(" * All Rights Reserved.");
        System.out.println(" * ");
        System.out.println(" * Use of this software is subject to the terms in the license");
        System.out.println(" * that accompanied the software.");
        System.out.println(" * ");
        System.out.println(" */");
    }

    /**
     * Appends an int field to a StringBuffer.
     *
     * @param buffer a buffer to convert a SWF datatype to a String.
     * @param name the name of the field.
     * @param field the value of the field.
     */
    static void appendIntField(StringBuffer buffer, String name, int field) {
        buffer.append(name);
        buffer.append(" = ");
        // UNSET_VALUE is Integer.MIN_VALUE, so a real field holding that value also prints as not
        // set. Example: name x and value 5 give "x = 5; ".
        if (field == UNSET_VALUE){
            buffer.append("<Value Not Set>");
        }
        else{
            buffer.append(field);
        }
        buffer.append("; ");
    }

    static void appendBooleanField(StringBuffer buffer, String name, boolean field) {
        buffer.append(name);
        buffer.append(" = ");
        buffer.append(field);
        buffer.append("; ");
    }

    static void appendFloatField(StringBuffer buffer, String name, float field) {
        buffer.append(name);
        buffer.append(" = ");
        buffer.append(field);
        buffer.append("; ");
    }

    static void appendStringField(StringBuffer buffer, String name, String value) {
        String s;

        if (value == null){
            s = "null; ";
        }
        else if (value.equals("<data>")){
            s = value + "; ";
        }
        else{
            s = '"' + value + "\"; ";
        }

        buffer.append(name);
        buffer.append(" = ");
        buffer.append(s);
    }

    static void appendObjectField(StringBuffer buffer, String name, DumpableObject field, int depth) {
        buffer.append(name);
        buffer.append(" = ");
        if (field != null){
            // Each nesting level uses one unit of depth. At 0 only the type name is written, which
            // bounds the output for deep or cyclic object graphs.
            if (depth > 0){
                field.appendTo(buffer, depth-1);
            }
            else{
                buffer.append(field.getTypeName());
            }
        }
        else{
            buffer.append("null");
        }
        buffer.append("; ");
    }

    /**
     * Appends and expands a List of objects to the StringBuffer.
     *
     * @param line a buffer to convert a SWF datatype to a String.
     * @param name the name of a field to expand to a String.
     * @param list an ArrayList to be expanded to a String.
     * @param childDepth the number of object expansions for each child object.
     */
    static void appendListField(StringBuffer line, String name, ArrayList list, int childDepth) {
        line.append(name);
        line.append(" = ");
        // Example: a list holding "a" and 3 gives name = Array(2) [ "a", 3 ]; with a comma after
        // every element but the last.
        if (list != null){
            line.append("Array(");
            line.append(list.size());
            line.append(") [ ");

            Iterator i = list.iterator();
            while (i.hasNext()){
                Object obj = i.next();
                if (obj instanceof DumpableObject){
                    DumpableObject o = (DumpableObject)obj;
                    if (childDepth > 0){
                        o.appendTo(line, childDepth-1);
                    }
                    else{
                        line.append(o.getTypeName());
                    }
                }
                else if (obj instanceof String){
                    line.append('"');
                    line.append(obj.toString());
                    line.append('"');
                }
                else{
                    line.append(obj.toString());
                }
                if (i.hasNext()){
                    line.append(',');
                }
                line.append(' ');
            }
            line.append("]; ");
        }
        else{
            line.append("null; ");
        }
    }

    static void appendTableField(StringBuffer line, String name, Hashtable table, int childDepth) {
        line.append(name);
        line.append(" = ");
        if (table != null){
            line.append("Table (");
            line.append(table.size());
            line.append(")");
            // With childDepth 0 only the size is written; entries are expanded with one less
            // depth. Key order follows Hashtable enumeration and is unspecified.
            if (childDepth > 0){
                line.append(" {");
                Enumeration e = table.keys();
                while (e.hasMoreElements()){
                    Object key = e.nextElement();
                    Object obj = table.get(key);
                    line.append(key);
                    line.append(" = ");
                    if (obj instanceof DumpableObject){
                        DumpableObject o = (DumpableObject)obj;
                        o.appendTo(line, childDepth-1);
                    }
                    else if (obj instanceof String){
                        line.append('"');
                        line.append(obj.toString());
                        line.append('"');
                    }
                    else{
                        line.append(obj.toString());
                    }
                    if (e.hasMoreElements()){
                        line.append(',');
                    }
                    line.append(' ');
                }
            }
            line.append("} ");
        }
        else{
            line.append("null");
        }
    }

    /**
     * Compares two arrays of byte.
     * @param a The original array
     * @param b The array to compare
     * @return true if the arrays are identical else returns false.
     */
    static boolean equalBytes(byte[] a, byte[] b) {
        boolean match = false;

        // Two nulls are equal; a null and an array never are.
        if (a == null && b == null){
            match = true;
        }
        else if (a != null && b != null){
            match = a.length == b.length;
            if (match){
                // The loop does not stop at the first mismatch; the result is the same either way.
                for (int i=0; i < a.length; i++){
                    if (a[i] != b[i]){
                        match = false;
                    }
                }
            }
        }

        return match;
    }

    /**
     * Utility method used to create a duplicate byte array.
     *
     * @param src
     *            a byte array to be copied.
     *
     * @return a copy of the array.
     */
    static byte[] copyBytes(byte[] src) {
        byte[] dest = null;
        // Null gives null; otherwise the result is a new array of the same length, so later
        // changes to either array do not affect the other.
        if (src != null){
            dest = new byte[src.length];
            for (int i = 0; i < src.length; i++){
                dest[i] = src[i];
            }
        }
        return dest;
    }
}
