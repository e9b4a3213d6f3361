package app.model;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Instances of this class maintain the stored preview data of a diagram.
 * 
 */
public class DiagramPreviewStore
{
  /**
   * Constructs a new instance.
   * 
   * @param repository the ProjectArchive2 in which the data is to be read from and written to.
   *
   */
  protected DiagramPreviewStore(ProjectArchive2 repository)
  {
    this.repository = repository;
  }

  private ProjectArchive2 repository;

  /**
   * Each new store starts with a generated folder id, which forms the tail of the entry name until
   * setFolder replaces it.
   */
  private  String folder = IdGenerator.newId();
  private String fileName;
  
  /**
   * Writes the given data to the entry of this store. This method closes the 
   * OutputStream upon completion or exception.
   * 
   * @param data the data to write.
   */
  public void write(byte[] data)
  {
    // A null data array or a null repository makes write return without doing anything.
    if (data == null || repository == null)
    {
      return;
    }
    
    String name = resolvePath();
    
    if (name == null)
    {
      return;
    }
    
    ResourceFile entry = repository.getOrCreateEntry(name);

    if (entry == null)
    {
      return;
    }

    try
    {
      OutputStream output = entry.openOutputStream();
      if (output != null)
      {
        try
        {
          // Errors are logged and never rethrown. The stream is closed whether or not the write
          // succeeded.
          output.write(data);
        }
        catch (Throwable t)
        {
          Logger.error(t);
        }
        finally
        {
          output.close();
        }
      }
    }
    catch (Throwable t)
    {
      Logger.error(t);
    }
  }
  
  /**
   * Returns the data stored in the entry of this store.
   * 
   * @return the data contained therein or <code>null</code> if the entry
   *         does not exist or an exception occurs.
   */
  public byte[] read() {
      
    byte[] diagramPreviewData = null;
	    
    if (repository == null) {
    	return diagramPreviewData;
	}
	    
	String name = resolvePath();
	    
	if (name == null) {
		return diagramPreviewData;
	}
	    
	ResourceFile entry = repository.findEntry(name);
	    
	if (entry == null) {
		return diagramPreviewData;
	}
	    
	try {
			
		InputStream input = entry.openInputStream();
			
		if (input == null) {
			return diagramPreviewData;
		}
			
		try {
				    	
			ByteArrayOutputStream out = new ByteArrayOutputStream();
		    	
			try {
					
		        byte[] buffer = new byte[1024];
					            
		        int read = input.read(buffer);
				        
		        // Copies in 1024-byte chunks until read returns no bytes.
		        while (read > 0) { 
				            out.write(buffer, 0, read);
				        	read = input.read(buffer);
				        }
					            
	            // The result is assigned only after a complete copy, so a failed read returns null
	            // instead of partial data.
	            diagramPreviewData = out.toByteArray();
				            
	  		}
		  	catch (Throwable t) {
	  			Logger.error(t);
		  	}
	  		finally {
	  			out.close();
			}
	  	}
	  	catch (Throwable t) {
	  		Logger.error(t);
	  	}
	  	finally {
	  		input.close();
		}
			
	 } catch (Throwable t) {
	     Logger.error(t);
	 }
	
	 return diagramPreviewData;
	    
	}
   
	
	/**
	 * Builds "diagramPreviewData/" plus an optional "fileName_" plus the folder. For example, file
	 * name " a " with folder f1 gives diagramPreviewData/a_f1. A null folder gives null, which
	 * makes write, read and delete return without doing anything.
	 */
	private String resolvePath() 
	{
		String name = null;
	
	    if (folder != null)
	    {
	        StringBuffer sb = new StringBuffer();

	        sb.append("diagramPreviewData/");
	        
	        if (getFileName() != null)
	        {
	        	fileName = getFileName();
	        	// The trimmed value is written back to the field, so a padded file name is stored
	        	// trimmed after the first path resolution.
	        	fileName = fileName.trim();
	        	if (fileName.length() > 0)
	        	{
	        		sb.append(fileName);
	        		sb.append("_");
	        	}
	        }
	        sb.append(folder);

	        name = sb.toString();
	    }

	    return name;
	}

	public String getFolder() {
		return folder;
	}

	public String getFileName() {
		return fileName;
	}
	
	public void setFolder(String folderName) 
	{
		folder = folderName;
	}

	public void setFileName(String fileNamePartialPath) {
		fileName = fileNamePartialPath;
	}

    /**
     * Deletes the data stored in this preview store.
     */
  	public void delete() 
  	{
  		if (repository == null)
  		{
  			return;
  		}
        String name = resolvePath();

        if (name == null)
        {
            return;
        }

        ResourceFile entry = repository.findEntry(name);

        if (entry == null)
        {
            return;
        }
        
        // delete only discards an entry that already exists and never creates one.
        repository.discardEntry(entry);
	}
  	  
	/**
	 * Unlike write and read, this returns a raw stream that the caller must close, and exceptions
	 * propagate. Opening for output creates the entry. openInputStream only finds an existing one.
	 */
	public OutputStream openOutputStream() throws Exception
	{
	    OutputStream output = null;
		
	    if (repository != null)
		{
            String name = resolvePath();
            ResourceFile entry = repository.getOrCreateEntry(name);
            if (entry != null)
            {
                output = entry.openOutputStream();
            }
		}
		
		return output;
	}
	
	public InputStream openInputStream() throws Exception
	{
	InputStream input = null;
	    		
		if (repository != null)
		{
		    String name = resolvePath();
		    ResourceFile entry = repository.findEntry(name);
		    if (entry != null)
		    {
		      input = entry.openInputStream();
		    }
		}
		
		return input;
	}

}
