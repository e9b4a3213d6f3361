/*
 * Reads the properties file at PropertySettings.filePath and puts the converted value under
 * PropertySettings.valueKey. It then rewrites the file and returns true only if every step
 * completes; any Throwable is logged and false is returned.
 */
package app.model;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Properties;

public class PropertyFileWriter
{
    public final static boolean saveValue(int val)
    {
        boolean retValue = false;

        try
        {
            // Read property file
            InputStream propInStream = new FileInputStream(PropertySettings.filePath);
            Properties  p = new Properties();

            // The existing entries are loaded first because store rewrites the whole file, so
            // skipping the load would drop every other key.
            p.load(propInStream);
            propInStream.close();

            // Write the converted value to the property file
            String  newVal = PropertySettings.toPropertyValue(val);

            // Any value already stored under valueKey is replaced.
            p.put(PropertySettings.valueKey,  newVal);
            FileOutputStream propOutStream = new FileOutputStream(PropertySettings.filePath);
            p.store(propOutStream, "");
            propOutStream.close();
            retValue = true;
        }
        catch (Throwable e)
        {
            Logger.error(e);
        }


        return retValue;
    }
 }
