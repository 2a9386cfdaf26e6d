/*
 * Gives an HDFS-named FileSystem whose methods all return a fixed default without reading any file
 * or cluster. The separator, time and length are 0, every boolean check or action is false, and
 * every name, listing, scheme and stream is null. A caller must null-check those results, since
 * getScheme here yields null rather than a scheme string.
 */
package com.fenlevex.common.file.model;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * Public, unlike the FTP and SMB systems, but FileSystem.getFileSystem does not return it.
 */
public class HDFSFileSystem extends FileSystem
{

    @Override
    public char getSeparator()
    {
        // The char value 0 is returned, not a path separator.
        return 0;
    }

    @Override
    public String normalize(String path)
    {
        return null;
    }

    @Override
    public String getDefaultParent()
    {
        return null;
    }

    @Override
    public boolean isAbsolute()
    {
        return false;
    }

    @Override
    public long getLastModifiedTime()
    {
        return 0;
    }

    @Override
    public long getLength()
    {
        return 0;
    }

    @Override
    public boolean delete()
    {
        return false;
    }

    @Override
    public String[] list()
    {
        return null;
    }

    @Override
    public NetFile[] listFiles()
    {
        return null;
    }

    @Override
    public boolean createDirectory()
    {
        return false;
    }

    @Override
    public boolean rename(NetFile destFile)
    {
        return false;
    }

    @Override
    public String getScheme()
    {
        return null;
    }

    @Override
    public InputStream getInputStream()
    {
        return null;
    }

    @Override
    public OutputStream getOutputStream()
    {
        return null;
    }

    @Override
    public String getName()
    {
        return null;
    }

    @Override
    public boolean exist()
    {
        return false;
    }

    @Override
    public boolean copyTo(NetFile destFile)
    {
        return false;
    }

    @Override
    public String getContentType()
    {
        return null;
    }

    @Override
    public boolean isDirectory()
    {
        return false;
    }

}
