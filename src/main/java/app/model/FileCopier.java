/*
 * Copies one file to another by trying up to three ways in turn. The first is a single
 * FileChannel.transferTo of the whole size, the second a loop of 64 MB transferTo calls, and the
 * third a plain read/write loop with a 1 KB buffer. Each stage opens the source and destination
 * anew from the File or String it was given. A later stage runs only when the stage before it set
 * copyNotSupport. Nothing is thrown: the boolean result and the log carry the outcome.
 */
package app.model;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

public class FileCopier
{
    /**
     * Every overload funnels into copyContents, whose result is false when the file could not be
     * copied. Errors also reach the log.
     */
    public static boolean copyFile(File srFile, File dtFile)
    {
        return copyContents((Object)srFile, (Object)dtFile);
    }

    public static boolean copyFile(String sFile, String dFile)
    {
        return copyContents((Object)sFile, (Object)dFile);
    }

    public static boolean copyFile(File srFile, String dFile)
    {
        return copyContents((Object)srFile, (Object)dFile);
    }

    public static boolean copyFile(String sFile, File dtFile)
    {
        return copyContents((Object)sFile, (Object)dtFile);
    }

    private static boolean copyContents(Object src, Object dest)
    {
        FileInputStream srFile = null;
        FileOutputStream dtFile = null;
        FileChannel srChannel = null;
        FileChannel dtChannel = null;
        boolean copyNotSupport = false;
        boolean copied = false;

        try
        {        	
        	// A null argument matches neither instanceof test, so the stream stays null and the
        	// method returns false without logging anything.
        	if (src instanceof File)
				srFile = new FileInputStream((File)src);
			else if (src instanceof String)				
				srFile = new FileInputStream((String)src);				
        } 
        catch (Exception ex )
        {
            Logger.error(ex);
        }
        
		// If either file cannot be opened, copyNotSupport stays false, so no fallback stage is
		// tried and the result is false.
		if (srFile != null) //if file exist
		{
			try
			{
				if (dest instanceof File)
					dtFile = new FileOutputStream((File)dest);
				else if (dest instanceof String)
					dtFile = new FileOutputStream((String)dest);
			}
			catch (Exception ex)
			{
				Logger.error(ex);
			}
			if (dtFile != null) //if can create dest file
			{
				srChannel = srFile.getChannel();
				dtChannel = dtFile.getChannel();
				try 
				{
					// An IOException or a short transfer here leads on to the chunked and stream fallbacks.
					long size = srChannel.size();
					// transferTo may move fewer bytes than asked for. A 10 MB file with only 4 MB
					// moved counts as unsupported here, not as a success.
					if (srChannel.transferTo(0, size, dtChannel) < size)
						copyNotSupport = true;
					else
						copied = true;
				} 
				catch (IOException e) 
				{
					copyNotSupport = true;
					Logger.warn(e);
				}

				try 
				{
					if (srChannel != null)
						srChannel.close();
				} 
				catch (IOException e) 
				{
					Logger.warn(e);
				}
				
				try 
				{
					if (dtChannel != null)							
						dtChannel.close();
				} 
				catch (IOException e) 
				{
					Logger.warn(e);
				}
			}
		}
		
		if (copyNotSupport) // nio for copy is not support by the OS, so try smaller buffer
		{
			Logger.info("OS not support, try copy using smaller buffer");
			
			// Resetting the handles makes this stage open fresh streams. Opening the output again
			// truncates it, so bytes left by the failed transfer are overwritten.
			copyNotSupport = false;
			srFile = null;
			dtFile = null;
			srChannel = null;
			dtChannel = null;
			
	        try
	        {        		        	
	        	if (src instanceof File)
					srFile = new FileInputStream((File)src);
				else if (src instanceof String)				
					srFile = new FileInputStream((String)src);
	        } 
	        catch (Exception ex )
	        {
	            Logger.error(ex);
	        }
	        
			if (srFile != null) // if file exist
			{
				try
				{
					if (dest instanceof File)
						dtFile = new FileOutputStream((File)dest);
					else if (dest instanceof String)
						dtFile = new FileOutputStream((String)dest);
				}
				catch (Exception ex)
				{
					Logger.error(ex);
				}
				if (dtFile != null) //if can create dest file
				{
					srChannel = srFile.getChannel();
					dtChannel = dtFile.getChannel();

					// 64 * 1024 * 1024 is 67,108,864, which stays within int range before it is
					// widened to long.
					long chunkSize = 64 * 1024 * 1024; // 64 mb chunks 
			      
					try 
					{
						long fileSize = srChannel.size();
						for (long position = 0; position < fileSize; position += chunkSize)
							srChannel.transferTo(position, Math.min(chunkSize, fileSize - position), dtChannel);
						copied = true;
					} 
					catch (IOException e) 
					{
						// Only an IOException moves the copy on to the stream stage; otherwise
						// copied becomes true once the loop ends.
						copyNotSupport = true;
						Logger.warn(e);
					}

					try 
					{
						if (srChannel != null)
							srChannel.close();
					} 
					catch (IOException e) 
					{
						Logger.warn(e);
					}
				
					try 
					{
						if (dtChannel != null)							
							dtChannel.close();
					} 
					catch (IOException e) 
					{
						Logger.warn(e);
					}
				}
			}
		}
		
		if (copyNotSupport) //IO for copy is not support by the OS, so use old method
		{
			Logger.info("OS not support, copy using old method");
			
			copyNotSupport = false;
			srFile = null;
			dtFile = null;
			
	        try
	        {        		        	
	        	if (src instanceof File)
					srFile = new FileInputStream((File)src);
				else if (src instanceof String)				
					srFile = new FileInputStream((String)src);
	        } 
	        catch (Exception ex )
	        {
	            Logger.error(ex);
	        }
	        
			if (srFile != null) // if file exist
			{
				try
				{
					if (dest instanceof File)
						dtFile = new FileOutputStream((File)dest);
					else if (dest instanceof String)
						dtFile = new FileOutputStream((String)dest);
				}
				catch (Exception ex)
				{
					Logger.error(ex);
				}
				if (dtFile != null) //if can create dest file
				{
					int read = 0;
					byte[] buffer = new byte[1024];
					// copied starts true and is cleared by any failed read or write, so the result
					// covers the whole loop.
					copied = true;

					try 
					{
						read = srFile.read(buffer);
					} 
					catch (Exception e) 
					{
						copied = false;
						Logger.error(e);
					}

					// read returns -1 at end of file, and the failed-read branch also forces -1,
					// so either one ends the loop. A failed write does not stop it, and reading
					// goes on.
					while(read > 0) 
					{
						try 
						{
							dtFile.write(buffer, 0, read);
						} 
						catch (Exception e) 
						{
							copied = false;
							Logger.error(e);
						}
						try 
						{
							read = srFile.read(buffer);
						} 
						catch (Exception e) 
						{
							read = -1;
							copied = false;
							Logger.error(e);
						}
					}	
				
					try 
					{
						if (dtFile != null)
							dtFile.close();
					} 
					catch (Exception e) 
					{
						Logger.error(e);
					}				
					dtFile = null;
				}

				try 
				{
					if (srFile != null)
						srFile.close();							
				} 
				catch (Exception e) 
				{
					Logger.error(e);
				}				
				srFile = null;
			}
		}

        return copied;
    }    
}
