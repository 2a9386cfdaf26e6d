/*
 * Backs a NetFile with a java.io.File built once from the given path, passing most calls straight
 * to File. Failures become null or false: a missing file gives null streams, a failed child wrap
 * gives a null listing, and copyTo gives false. The content type comes from the file name through
 * MimetypesFileTypeMap.
 */
package com.fenlevex.common.file.model;

import com.fenlevex.common.file.utils.FileUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URI;

import javax.activation.MimetypesFileTypeMap;

public class LocalFileSystem extends FileSystem {
	private String url;
	private File file;

	/**
	 * Package-private; FileSystem.getFileSystem builds one only after new File(url).exists() has
	 * returned true.
	 */
	LocalFileSystem(String url) {
		this.url = url;
		this.file = new File(url);
	}

	@Override
	public char getSeparator() {
		return File.separatorChar;
	}

	@Override
	public String normalize(String path) {
		// The path argument is ignored: the result is always the file: URI of the constructor's
		// path, which rename later passes to URI.create.
		return file.toURI().toString();
	}

	@Override
	public String getDefaultParent() {
		return file.getParent();
	}

	@Override
	public boolean isAbsolute() {
		return file.isAbsolute();
	}

	@Override
	public long getLastModifiedTime() {
		return file.lastModified();
	}

	@Override
	public long getLength() {
		return file.length();
	}

	@Override
	public boolean delete() {
		return file.delete();
	}

	@Override
	public String[] list() {
		return file.list();
	}

	@Override
	public NetFile[] listFiles() {
		File[] files = file.listFiles();
		NetFile[] nets = new NetFile[files.length];
		for (int i = 0; i < nets.length; i++) {
			try {
				// Each child goes back through the NetFile constructor, and so through
				// getFileSystem; if any wrap throws, the whole listing is dropped and null is
				// returned.
				nets[i] = new NetFile(files[i].getAbsolutePath());
			} catch (Exception e) {
				return null;
			}
		}
		return nets;
	}

	@Override
	public boolean createDirectory() {
		return file.mkdirs();
	}

	@Override
	public boolean rename(NetFile destFile) {
		// Only a file: target is accepted; its URL is already a file: URI, so URI.create gives an
		// absolute File for renameTo.
		if (destFile.getScheme().equals("file")) {
			return this.file.renameTo(new File(URI.create(destFile.getUrl())));
		} else {
			return false;
		}
	}

	@Override
	public String getScheme() {
		return "file";
	}

	@Override
	public InputStream getInputStream() {
		try {
			return new FileInputStream(file);
		} catch (FileNotFoundException e) {
			return null;
		}
	}

	@Override
	public OutputStream getOutputStream() {
		try {
			return new FileOutputStream(file);
		} catch (FileNotFoundException e) {
			return null;
		}
	}

	@Override
	public String getName() {
		return file.getName();
	}

	@Override
	public boolean exist() {
		return file.exists();
	}

	@Override
	public boolean copyTo(NetFile destFile) {
		try {
			// The target may be of any scheme, since only its output stream is used; the result is
			// true unless FileUtils.copyFile throws FileNotFoundException.
			FileUtils.copyFile(getInputStream(),
					destFile.getOutputStream());
			return true;
		} catch (FileNotFoundException e) {
			return false;
		}
	}

	@Override
	public String getContentType() {
		// A new map is built on each call, and it matches on the file name only, not on the
		// content.
		MimetypesFileTypeMap mimeType = new MimetypesFileTypeMap();
		return mimeType.getContentType(file);
	}

	@Override
	public boolean isDirectory() {
		return file.isDirectory();
	}
}
